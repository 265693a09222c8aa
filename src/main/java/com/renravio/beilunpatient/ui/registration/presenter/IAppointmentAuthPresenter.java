/*
 * Presenter contract for the password-free activation steps: request a code, then activate.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentAuthPresenter {
    void sendActiveCodeNoPassWord(Map<String, String> map);

    void appointmentActivationNoPassword(Map<String, String> map);
}
