/*
 * Contract for requesting a registration SMS code and registering a patient.
 */
package com.renravio.beilunpatient.ui.login.presenter;

import java.util.Map;

public interface IRegisterPresenter {
    void registerOfPatient(Map<String, String> params);

    void registerOfPatientSms(Map<String, String> params);
}
