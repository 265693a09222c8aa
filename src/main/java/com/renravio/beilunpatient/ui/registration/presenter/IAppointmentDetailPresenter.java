/*
 * Presenter contract for loading an appointment's detail and starting its payment.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentDetailPresenter {
    void getAppointentDetail(Map<String, String> map);

    void toPayAppoinment(Map<String, String> map);
}
