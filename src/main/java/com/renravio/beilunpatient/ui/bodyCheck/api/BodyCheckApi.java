/*
 * Declares the Retrofit endpoints for the two body check lists, basic-level and hospital. Each is
 * a form-encoded POST whose fields come straight from the caller's map, and each delivers its
 * result as an RxJava Observable that wraps a list envelope of the matching bean.
 */
package com.renravio.beilunpatient.ui.bodyCheck.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface BodyCheckApi {

    /**
     * 基层体检列表
     * POST
     */
    @FormUrlEncoded
    @POST("inquireHomdeDocBodyTest.json?")
    Observable<BaseListEntity<BodyCheckBasicBean>> inquireHomdeDocBodyTest(@FieldMap Map<String, String> map);

    /**
     * 医院体检列表
     * POST
     */
    @FormUrlEncoded
    @POST("inquireBodyTestList.json?")
    Observable<BaseListEntity<BodyCheckHosBean>> inquireBodyTestList(@FieldMap Map<String, String> map);
}
