/*
 * Callback a view implements to receive the doctor-visit information, delivered wrapped in a
 * BaseEntity of SeeDocInfoBean.
 */
package com.renravio.beilunpatient.ui.doctor.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctor.ui.view
 * @描 述: 请求就诊医生回调接口
 */
public interface ISeeDoctorView {
    void getSeeDocInfo(BaseEntity<SeeDocInfoBean> entity);
}
