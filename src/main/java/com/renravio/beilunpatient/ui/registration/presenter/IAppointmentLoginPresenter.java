/*
 * Presenter contract for the appointment login request, taking a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentLoginPresenter {
    void appointmentLogin(Map<String, String> map);
}
