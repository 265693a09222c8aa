/*
 * Lets the question list view request a page of patient questions.
 */
package com.renravio.beilunpatient.ui.question.presenter;

import java.util.Map;

public interface IPatientQuestionPresenter {

    void inquirePatientQuestionListPage(Map<String,String> map);
}
