/*
 * Retrofit declaration of a form-encoded POST for changing the password; the string map becomes
 * form fields and the reply comes as an Observable of BaseEntity.
 */
package com.renravio.beilunpatient.ui.my.api;

import com.renravio.beilunpatient.base.BaseEntity;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 修改密码
 */

public interface ResetPasswordApi {

    @FormUrlEncoded
    @POST("updatePatientPassword.json?")
    Observable<BaseEntity> resetPassword(@FieldMap Map<String, String> params);

}
