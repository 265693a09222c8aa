/*
 * Retrofit declaration of a form-encoded POST that updates patient info; the string map becomes
 * form fields and the reply comes as an Observable of BaseListEntity.
 */
package com.renravio.beilunpatient.ui.my.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 *  用户信息修改
 */

public interface UpdateUsrMsgApi {
    @FormUrlEncoded
    @POST("updatePatientInfo.json?")
    Observable<BaseListEntity> updateOaAccount(@FieldMap Map<String, String> params);
}
