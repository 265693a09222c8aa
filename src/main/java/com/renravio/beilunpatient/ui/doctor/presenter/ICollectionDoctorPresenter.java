/*
 * Presenter entry point that requests a page of collection doctors using the given parameters.
 */
package com.renravio.beilunpatient.ui.doctor.presenter;

import java.util.Map;

public interface ICollectionDoctorPresenter {
    void inquireCollectionDoctorPageList(Map<String,String> pram);
}
