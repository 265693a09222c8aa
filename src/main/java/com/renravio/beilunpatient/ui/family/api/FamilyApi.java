/*
 * Retrofit declarations for the relative endpoints: list, create and delete. Each one posts the
 * given map as form fields and returns an Observable of the wrapped server reply.
 */
package com.renravio.beilunpatient.ui.family.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface FamilyApi {

    /**
     * Form encoding turns each map entry into one field, so the map keys must be the server's
     * parameter names.
     */
    @FormUrlEncoded
    @POST("inquirePatientRelativeList.json")
    public Observable<BaseEntity<KinsfolkBean>> getAppoinmentFamilyNum(@FieldMap Map<String, String> praise);

    @FormUrlEncoded
    @POST("createPatientRelative.json")
    public Observable<BaseEntity<String>> modifyAppoinmentFamilyNum(@FieldMap Map<String, String> praise);

    @FormUrlEncoded
    @POST("deletePatientRelative.json")
    public Observable<BaseEntity<String>> deletePatientRelative(@FieldMap Map<String, String> praise);

}
