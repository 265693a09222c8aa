/*
 * Callback a view implements to receive the collected-doctor list, delivered wrapped in a
 * BaseEntity of CollectionDocInfoBean.
 */
package com.renravio.beilunpatient.ui.doctor.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctor.ui.view
 */
public interface ICollectionDoctorView {
    void getCollectionDoctorList(BaseEntity<CollectionDocInfoBean> entity);
}
