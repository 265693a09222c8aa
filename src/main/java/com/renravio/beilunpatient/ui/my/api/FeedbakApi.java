/*
 * Retrofit declaration of a form-encoded POST that submits feedback from a string map and returns
 * an Observable of the BaseEntity reply.
 */
package com.renravio.beilunpatient.ui.my.api;

import com.renravio.beilunpatient.base.BaseEntity;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 意见反馈
 */

public interface FeedbakApi {
    @FormUrlEncoded
    @POST("createPatientFeedback.json?")
    Observable<BaseEntity> createFeedback(@FieldMap Map<String, String> params);
}
