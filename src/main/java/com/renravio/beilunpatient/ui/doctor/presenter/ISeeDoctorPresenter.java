/*
 * Presenter entry point that requests the have-seen doctor list using the given parameters.
 */
package com.renravio.beilunpatient.ui.doctor.presenter;

import java.util.Map;

public interface ISeeDoctorPresenter {
    void inquireHaveSeeDoctorList(Map<String,String> pram);
}
