/*
 * Presenter contract for querying the doctor list from a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentDocListPresenter {

    void getAppointmentDocList(Map<String, String> map);
}
