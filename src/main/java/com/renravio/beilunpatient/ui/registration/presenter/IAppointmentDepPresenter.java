/*
 * Presenter contract with one call, getAppointentDep, taking a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentDepPresenter {

    void getAppointentDep(Map<String, String> map);
}
