/*
 * Callback contract for the list of past appointments: an implementer receives it wrapped in a
 * BaseEntity.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryBean;

public interface IAlreadyAppointmentView {
	public void getAlreadyAppointmentList(BaseEntity<AppointmentHistoryBean> response);
}
