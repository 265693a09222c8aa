package com.renravio.beilunpatient.ui.registration.api;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 挂号支付接口
 */

public interface RegistrationPayApi {
    // 锁号
    @FormUrlEncoded
    @POST("generatePayOrder.json")
    Observable<String> generatePayOrder(@FieldMap Map<String, String> baseParam);

    //    医保结果
    @FormUrlEncoded
    @POST("insurePayResult.json")
    Observable<String> insurePayResult(@FieldMap Map<String, String> baseParam);
}
