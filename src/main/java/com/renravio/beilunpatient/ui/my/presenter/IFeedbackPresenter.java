/*
 * Contract for sending a feedback request built from string key-value parameters.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述： 反馈presenter接口
 */
public interface IFeedbackPresenter {

    void createFeedback(Map<String,String> map);
}
