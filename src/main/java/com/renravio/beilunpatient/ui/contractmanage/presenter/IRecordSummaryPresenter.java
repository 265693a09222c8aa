/*
 * Presenter contract for starting a discharge-summary request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IRecordSummaryPresenter {
    public void summaryOfDischarge(Map<String,String> map);

}
