/*
 * Presenter contract for loading time slots and then submitting the appointment.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentTimeSlotPresenter {

    void getAppointmentTimeSlot(Map<String, String> map);

    void toAppointment(Map<String, String> map);
}
