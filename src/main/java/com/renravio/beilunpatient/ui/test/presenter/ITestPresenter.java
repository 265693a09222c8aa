/*
 * Declares the Blrmyy paged list query, started from a string parameter map.
 */
package com.renravio.beilunpatient.ui.test.presenter;

import java.util.Map;

public interface ITestPresenter {
    void inquireBlrmyyAssayPageList(Map<String, String> param);
}
