/*
 * Puts the three question calls behind an interface so presenters depend on it rather than on
 * Retrofit; each method takes the request fields as a map and returns an Observable.
 */
package com.renravio.beilunpatient.ui.question.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;

import java.util.Map;

import rx.Observable;

public interface IQuestionModel {

    rx.Observable<BaseEntity<PatientQuestionBean>> inquirePatientQuestionListPage(Map<String, String> map);
    rx.Observable<BaseEntity<QuestionTypeBean>> inquirePatientQuestionTypeList(Map<String, String> map);
    rx.Observable<BaseEntity> createPatientQuestion(Map<String, String> map);
}
