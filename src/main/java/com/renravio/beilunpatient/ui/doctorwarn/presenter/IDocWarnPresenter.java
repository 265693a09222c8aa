/*
 * Presenter contract: start a doctor-reminder query with the given form-field map.
 */
package com.renravio.beilunpatient.ui.doctorwarn.presenter;

import java.util.Map;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.presenter
 */
public interface IDocWarnPresenter {
    void inquirePatientRemindListByPatient(Map<String, String> praise);
}
