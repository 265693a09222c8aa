/*
 * Callback a view implements to receive the signed-doctor information, delivered wrapped in a
 * BaseEntity of SignDocInfoBean.
 */
package com.renravio.beilunpatient.ui.doctor.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctor.ui.view
 * @描 述: 签约医生回调接口
 */
public interface ISignDoctorView {
    void getSignDocInfo(BaseEntity<SignDocInfoBean> entity);
}
