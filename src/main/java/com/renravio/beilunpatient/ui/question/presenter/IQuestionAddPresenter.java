/*
 * Lets the ask-question screen load question types and submit a new question.
 */
package com.renravio.beilunpatient.ui.question.presenter;

import java.util.Map;

public interface IQuestionAddPresenter {

    void inquirePatientQuestionTypeList(Map<String, String> map);
    void createPatientQuestion(Map<String, String> map);
}
