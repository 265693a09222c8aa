/*
 * Declares the Retrofit endpoint that fetches one attachment's file record, posting the caller's
 * map as form fields and emitting the parsed MailFileBean through an Observable.
 */
package com.renravio.beilunpatient.ui.consult.api;

import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface HelpApi {

    /**
     * 查询文件信息
     * @param map
     * @return
     */
    @POST("inquireFile.json?")
    @FormUrlEncoded
    Observable<MailFileBean> getFileDate(@FieldMap Map<String, String> map);

}
