/*
 * Callback for department data; it shares its method name and erased parameter type with
 * IAppointmentDepView, so one class cannot implement both.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;

public interface IAppointmentDepCenterView {
	public void getAppointentDep(BaseEntity<AppointmentDepBean> response);
}
