/*
 * Callback a view implements to receive the BaseEntity<String> result of deleting a collected
 * doctor.
 */
package com.renravio.beilunpatient.ui.doctor.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctor.ui.view
 */
public interface IDeleteCollectionView {
    void deleteCollectionDoctor(BaseEntity<String> entity);
}
