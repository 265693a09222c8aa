/*
 * Callback that receives hospital data wrapped in a BaseEntity of AppointmentHospitalBean.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;

public interface IAppointmentHospitalView {

	public void appointmenthospitalList(BaseEntity<AppointmentHospitalBean> response);
}
