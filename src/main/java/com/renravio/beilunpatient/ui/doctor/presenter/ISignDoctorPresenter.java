/*
 * Presenter entry point that requests contracted-patient sign doctor info using the given
 * parameters.
 */
package com.renravio.beilunpatient.ui.doctor.presenter;

import java.util.Map;

public interface ISignDoctorPresenter {
    void inquireContractedPatientSignDocInfo(Map<String,String> pram);
}
