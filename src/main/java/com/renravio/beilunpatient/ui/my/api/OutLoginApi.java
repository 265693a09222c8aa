/*
 * Retrofit declaration of a form-encoded POST for logging out; the string map becomes form fields
 * and the reply arrives as an Observable of BaseListEntity.
 */
package com.renravio.beilunpatient.ui.my.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 退出登录
 */

public interface OutLoginApi {
    @FormUrlEncoded
    @POST("loginOutOfPatient.json?")
    Observable<BaseListEntity> loginOut(@FieldMap Map<String, String> params);
}
