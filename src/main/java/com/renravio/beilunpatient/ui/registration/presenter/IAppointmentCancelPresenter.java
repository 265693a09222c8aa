/*
 * Presenter contract for cancelling an appointment, with parameters given as a map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentCancelPresenter {
    void cancelAppoinment(Map<String, String> map);
}
