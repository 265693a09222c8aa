/*
 * Presenter contract for two related lookups, department info and AppointmentArrage list.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentArragePresenter {

    void getAppointmentDepinfo(Map<String, String> map);

    void getAppointmentArrageList(Map<String, String> map);
}
