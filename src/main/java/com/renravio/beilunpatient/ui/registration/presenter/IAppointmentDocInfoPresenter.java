/*
 * Presenter contract for loading one doctor's info from a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentDocInfoPresenter {

    void getAppointmentDocInfo(Map<String, String> map);
}
