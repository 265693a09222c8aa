/*
 * Callback that receives department data as a BaseEntity of AppointmentDepData; see
 * IAppointmentDepCenterView for the shared method name.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepData;

public interface IAppointmentDepView {
	public void getAppointentDep(BaseEntity<AppointmentDepData> response);
}
