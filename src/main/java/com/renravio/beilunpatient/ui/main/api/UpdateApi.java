/*
 * Retrofit POST that sends the map as form fields. Nothing goes out until the returned Observable
 * is subscribed, and it then emits one BaseEntity of UpdateBean rows.
 */
package com.renravio.beilunpatient.ui.main.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.UpdateBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface UpdateApi {

    /**
     * 查询最新版本
     */
    @FormUrlEncoded
    @POST("inquireLatestAppVersion.json?")
    Observable<BaseEntity<UpdateBean>> inquireLatestAppVersion(@FieldMap Map<String, String> params);
}
