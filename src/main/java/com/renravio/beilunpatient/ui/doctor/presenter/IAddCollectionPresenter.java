/*
 * Presenter entry point that sends an add-collection-doctor request using the given parameters.
 */
package com.renravio.beilunpatient.ui.doctor.presenter;

import java.util.Map;

public interface IAddCollectionPresenter {
    void addCollectionDoctor(Map<String,String> pram);
}
