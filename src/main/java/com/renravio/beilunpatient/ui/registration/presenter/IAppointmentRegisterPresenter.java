/*
 * Presenter contract for registering and for loading the bound patient's details.
 */
package com.renravio.beilunpatient.ui.registration.presenter;

import java.util.Map;

public interface IAppointmentRegisterPresenter {

    void appointmentRegister(Map<String, String> map);
    
    void loadPatientInfoDetail(Map<String, String> map);
}
