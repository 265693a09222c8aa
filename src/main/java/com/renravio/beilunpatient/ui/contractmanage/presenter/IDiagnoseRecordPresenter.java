/*
 * Presenter contract for starting a diagnosis-history request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IDiagnoseRecordPresenter {
    public void inquirePatientDiagnoseHistory(Map<String,String> map);

}
