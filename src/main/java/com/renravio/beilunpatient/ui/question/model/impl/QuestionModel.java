/*
 * Implements the question model by forwarding each call to a Retrofit QuestionApi built through
 * ApiUtil. Presenters receive the Observable unsubscribed and choose the threads themselves.
 */
package com.renravio.beilunpatient.ui.question.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.api.QuestionApi;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;
import com.renravio.beilunpatient.ui.question.model.IQuestionModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class QuestionModel implements IQuestionModel{

    private  QuestionApi api;

    public QuestionApi ApiInstance(){
        // Builds a new API proxy only while the field is still null. It does not store the result
        // itself, so each calling method assigns it to api, and later calls reuse that instance.
        return api==null? ApiUtil.getInstance().createRetrofitApi(QuestionApi.class) : api;
    }

    @Override
    public rx.Observable<BaseEntity<PatientQuestionBean>> inquirePatientQuestionListPage(Map<String, String> map) {
        api = ApiInstance();
        return api.inquirePatientQuestionListPage(map);
    }

    @Override
    public rx.Observable<BaseEntity<QuestionTypeBean>> inquirePatientQuestionTypeList(Map<String, String> map) {
        api = ApiInstance();
        return api.inquirePatientQuestionTypeList(map);
    }

    @Override
    public rx.Observable<BaseEntity> createPatientQuestion(Map<String, String> map) {
        api = ApiInstance();
        return api.createPatientQuestion(map);
    }
}
