package com.renravio.beilunpatient.ui.satisfaction.presenter;

import java.util.Map;

/**
 * Loads questionnaire questions or answered details. Both methods return nothing.
 */
public interface ISatisfactionDtlPresenter {

    /**
     * 获取问卷问题
     * @param map satisfactionId
     */
    void getSatisfactionDtl(Map<String, String> map);

    /**
     * 查询问卷作答详情
     * @param map satisfactionId
     */
    void getSatisfactionAnswerDtl(Map<String, String> map);
}
