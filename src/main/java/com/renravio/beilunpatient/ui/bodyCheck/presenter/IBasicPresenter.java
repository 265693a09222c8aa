/*
 * Starts the basic check-up query for a given parameter map.
 */
package com.renravio.beilunpatient.ui.bodyCheck.presenter;

import java.util.Map;

public interface IBasicPresenter {
    void inquireHomdeDocBodyTest(Map<String, String> parameters);
}
