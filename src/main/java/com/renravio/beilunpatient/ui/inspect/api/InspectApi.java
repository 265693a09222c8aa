/*
 * Declares the inspection endpoints for Retrofit; each call returns an RxJava Observable of a
 * BaseEntity holding the parsed payload, and the request runs only when that Observable is
 * subscribed.
 */
package com.renravio.beilunpatient.ui.inspect.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;

import rx.Observable;

public interface InspectApi {

    /**
     * Form-encoded POST: each map entry is sent as one form field under its own key, and the
     * interface fixes no keys itself.
     */
    @FormUrlEncoded
    @POST("inquireCheckPageList.json?")
    Observable<BaseEntity<CheckRowSet>> inquireCheckPageList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("inquireCheckDetail.json?")
    Observable<BaseEntity<CheckDtlRowSet>> inquireCheckDetail(
            @FieldMap Map<String, String> map);


    /**
     * The only GET here: the six strings go out as query parameters, and Retrofit leaves out any
     * argument that is null.
     */
    @GET("cIcheckInfoMobileWeb.json?")
    Observable<BaseEntity<String>> cIcheckInfoMobileWeb(
            @Query("sessionUuidPatient") String sessionUuidPatient,
            @Query("pageSize") String pageSize,
            @Query("pageIndex") String pageIndex,
            @Query("accessionNumber") String accessionNumber,
            @Query("OrganizationID") String organizationId,
            @Query("ExamType") String examType);


    /**
     * Same form-encoded map shape as the first pair, but parsed into the JtRmyy result types.
     */
    @FormUrlEncoded
    @POST("inquireBlrmyyCheckPageList.json?")
    Observable<BaseEntity<JtRmyyCheckResult>> inquireBlrmyyCheckPageList(
            @FieldMap Map<String, String> map);

    @FormUrlEncoded
    @POST("inquireBlrmyyCheckDetail.json?")
    Observable<BaseEntity<JtRmyyCheckDetailResult>> inquireBlrmyyCheckDetail(
            @FieldMap Map<String, String> map);
}
