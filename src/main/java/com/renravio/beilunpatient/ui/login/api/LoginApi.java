/*
 * Declares the login-related HTTP endpoints: patient login, registration and its SMS step, loading
 * the patient's details, and password reset with its SMS step. Each one sends its map as a
 * form-encoded POST body and returns an Observable of a BaseListEntity. ApiUtil turns the
 * interface into a working client, and LoginModel is what calls it.
 */
package com.renravio.beilunpatient.ui.login.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface LoginApi {

    /**
     * Each map entry becomes one form field. The path is resolved against the base URL of the
     * Retrofit instance that created the client.
     */
    @FormUrlEncoded
    @POST("loginInPatient.json?")
    Observable<BaseListEntity<LoginBean>> loginInPatient(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("registerOfPatientSms.json?")
    Observable<BaseListEntity<SmsBean>> registerOfPatientSms(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("registerOfPatient.json?")
    Observable<BaseListEntity<RegisterBean>> registerOfPatient(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("loadPatientInfoDetail.json?")
    Observable<BaseListEntity<UserDtlBean>> loadPatientInfoDetail(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("resetPasswordOfSms.json?")
    Observable<BaseListEntity<SmsBean>> resetPasswordOfSms(@FieldMap Map<String, String> params);

    /**
     * Note that this method's Java name differs from its endpoint, resetPatientPassword.json.
     */
    @FormUrlEncoded
    @POST("resetPatientPassword.json?")
    Observable<BaseListEntity<LoginBean>> resetPassword(@FieldMap Map<String, String> params);

}
