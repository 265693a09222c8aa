/*
 * Callback pair: one method receives the time slots, the other the submit result, each wrapped in
 * a BaseEntity.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentSubmitBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentTimeSlotBean;

public interface IAppointmentTimeSlotView {
	public void getAppointmentTimeSlot(BaseEntity<AppointmentTimeSlotBean> response);
	public void toAppointment(BaseEntity<AppointmentSubmitBean> response);
}
