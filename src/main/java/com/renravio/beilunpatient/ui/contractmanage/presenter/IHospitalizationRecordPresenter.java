/*
 * Presenter contract for starting a hospitalization-history request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IHospitalizationRecordPresenter {
    public void inquireHospitalizationHistory(Map<String,String> map);

}
