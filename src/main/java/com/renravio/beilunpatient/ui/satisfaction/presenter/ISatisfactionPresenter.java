/*
 * Requests the user's satisfaction survey list page using the given query map.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

public interface ISatisfactionPresenter {
    void inquireUserSurveyPageList(Map<String, String> map);
}
