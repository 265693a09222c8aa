/*
 * Callback that receives the login result wrapped in a BaseEntity of AppointmentLoginBean.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;

public interface IAppointmentLoginView {
	public void appointmentLogin(BaseEntity<AppointmentLoginBean> response);
}
