package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

/**
 * Sends a request to create a questionnaire. Fields go in the map and nothing is returned.
 */
public interface ICreateSatisfactionPresenter {

    /**
     * 调查问卷创建接口
     * @param map userId, templateCode, templateName
     */
    void createSatisfactionByUser(Map<String, String> map);
}
