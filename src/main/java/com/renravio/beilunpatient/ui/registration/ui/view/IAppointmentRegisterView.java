/*
 * Callback pair: one method receives the registration result as a BaseEntity of String, the other
 * the patient detail.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPatientDetail;

public interface IAppointmentRegisterView {
	public void appointmentRegister(BaseEntity<String> response);
	public void loadPatientInfoDetail(BaseEntity<AppointmentPatientDetail> response);
}
