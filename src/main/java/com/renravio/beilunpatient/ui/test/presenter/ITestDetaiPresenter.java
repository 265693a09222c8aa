/*
 * Declares a single detail query that starts from a parameter map.
 */
package com.renravio.beilunpatient.ui.test.presenter;

import java.util.Map;

public interface ITestDetaiPresenter {

    void inquireAssayDetail(Map<String, String> param);
}
