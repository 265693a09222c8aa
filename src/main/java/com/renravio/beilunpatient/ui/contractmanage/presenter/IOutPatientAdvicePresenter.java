/*
 * Presenter contract for starting an outpatient-advice request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IOutPatientAdvicePresenter {
    public void showOutPatientAdviceDate(Map<String,String> map);
}
