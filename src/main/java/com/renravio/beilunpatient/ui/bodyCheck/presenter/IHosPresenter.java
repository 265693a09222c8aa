/*
 * Starts the hospital check-up list query for a parameter map.
 */
package com.renravio.beilunpatient.ui.bodyCheck.presenter;

import java.util.Map;

public interface IHosPresenter {
    void inquireBodyTestList(Map<String, String> parameters);
}
