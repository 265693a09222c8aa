/*
 * Presenter contract for fetching the hospital list from a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentHospitalPresenter {
    void appointmenthospitalList(Map<String, String> map);
}
