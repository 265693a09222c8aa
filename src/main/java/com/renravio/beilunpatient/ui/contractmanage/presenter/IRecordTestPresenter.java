/*
 * Presenter contract for starting a test-list request from a parameter map.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IRecordTestPresenter {
    public void showTestDate(Map<String,String> map);
}
