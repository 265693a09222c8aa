/*
 * Callback that receives doctor info wrapped in a BaseEntity of AppointmentDocInfoBean.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocInfoBean;

public interface IAppointmentDocInfoView {
	public void getAppointmentDocInfo(BaseEntity<AppointmentDocInfoBean> response);
}
