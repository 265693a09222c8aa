/*
 * Retrofit POST whose map entries go out as form fields. The Observable yields one BaseEntity of
 * TaskCountData rows, each holding an unread reply count.
 */
package com.renravio.beilunpatient.ui.main.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.TaskCountData;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface SysRemindApi {

    /**
     * 查询待处理数
     */
    @FormUrlEncoded
    @POST("inquirePatientTaskCount.json?")
    Observable<BaseEntity<TaskCountData>> inquirePatientTaskCount(@FieldMap Map<String, String> params);
}
