/*
 * Callback a view implements to receive the BaseEntity<String> result of adding a doctor to its
 * collection.
 */
package com.renravio.beilunpatient.ui.doctor.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctor.ui.view
 */
public interface IAddCollectionView {
    void addCollectionDoctor(BaseEntity<String> entity);
}
