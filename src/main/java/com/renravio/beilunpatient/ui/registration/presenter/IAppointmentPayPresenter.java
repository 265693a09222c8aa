/*
 * Presenter contract for generating a payment order from a parameter map.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentPayPresenter {

    void generatePayOrder(Map<String, String> map);
}
