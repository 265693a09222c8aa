/*
 * Presenter contract for starting a hospitalization-advice request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IHospitalizationAdvicePresenter {
    public void showHospitalizationAdviceDate(Map<String,String> map);
}
