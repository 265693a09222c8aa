/*
 * Presenter contract for starting an inspection-list request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IRecordInspectPresenter {
    public void showInspectDate(Map<String,String> map);
}
