/*
 * Declares the single paged list query run for a parameter map.
 */
package com.renravio.beilunpatient.ui.test.presenter;

import java.util.Map;

public interface ITestListPresenter {
    void inquireAssayPageList(Map<String, String> param);
}
