/*
 * Presenter entry point that sends a delete-collection-doctor request using the given parameters.
 */
package com.renravio.beilunpatient.ui.doctor.presenter;

import java.util.Map;

public interface IDeleteCollectionPresenter {
    void deleteCollectionDoctor(Map<String,String> pram);
}
