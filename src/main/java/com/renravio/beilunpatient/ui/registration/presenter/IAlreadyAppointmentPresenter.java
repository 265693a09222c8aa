/*
 * Presenter contract for loading the already-booked appointment list from a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAlreadyAppointmentPresenter {

    void getAlreadyAppointmentList(Map<String, String> map);
}
