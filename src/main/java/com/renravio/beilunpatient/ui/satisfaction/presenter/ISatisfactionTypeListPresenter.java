/*
 * Requests the satisfaction questionnaire type list using the given query map.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

public interface ISatisfactionTypeListPresenter {

    void getSatisfactionTypeList(Map<String, String> map);
}
