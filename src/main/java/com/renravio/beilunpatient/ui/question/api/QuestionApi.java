/*
 * Declares three form-encoded POST endpoints as a Retrofit interface. Each one takes its request
 * fields as a string map and returns an RxJava Observable of the decoded BaseEntity. The endpoints
 * return a paged list of patient questions, return the list of question types, and create a new
 * question.
 */
package com.renravio.beilunpatient.ui.question.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface QuestionApi {


    @FormUrlEncoded
    @POST("inquirePatientQuestionListPage.json")
    rx.Observable<BaseEntity<PatientQuestionBean>> inquirePatientQuestionListPage(
            @FieldMap Map<String,String> map
    );

    @FormUrlEncoded
    @POST("inquirePatientQuestionTypeList.json")
    rx.Observable<BaseEntity<QuestionTypeBean>> inquirePatientQuestionTypeList(
            @FieldMap Map<String,String> map
    );

    @FormUrlEncoded
    @POST("createPatientQuestion.json")
    rx.Observable<BaseEntity> createPatientQuestion(
            @FieldMap Map<String,String> map
    );
}
