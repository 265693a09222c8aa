package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

/**
 * Submits answers. The fields go in the map and nothing is returned.
 */
public interface IUpdateSatisfactionPresenter {

    /**
     * 问卷作答
     * @param map userId, question
     */
    void updateSatisfactionAnswer(Map<String, String> map);
}
