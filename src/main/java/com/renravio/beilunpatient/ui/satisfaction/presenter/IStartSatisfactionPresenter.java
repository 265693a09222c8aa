package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

/**
 * Requests a new answer id. The fields go in the map and nothing is returned.
 */
public interface IStartSatisfactionPresenter {

    /**
     * 生成问卷作答id
     * @param map satisfactionId, userId, userName, userType
     */
    void startSatisfaction(Map<String, String> map);
}
