/*
 * Declares Retrofit endpoints for doctor lists and doctor collections. Each one posts its params
 * map as form-encoded fields to a path relative to the client's base URL. Each returns an Rx
 * Observable that emits a BaseEntity wrapping the result type.
 */
package com.renravio.beilunpatient.ui.doctor.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * The add and delete collection calls are typed with String results. The three query calls are
 * typed with the beans that DoctorListAdapter casts its rows to.
 */
public interface  DoctorApi {
    /**
     *  已签约患者查看的历史所见所签的医师信息
     * */
    @FormUrlEncoded
    @POST("inquireSigningDoctorList.json?")
    Observable<BaseEntity<SignDocInfoBean>>
    inquireContractedPatientSignDocInfo(@FieldMap Map<String,String> params);

    /**
     * 已签约患者查看的历史所见医师信息
     * */
    @FormUrlEncoded
    @POST("inquireHaveSeeDoctorList.json?")
    Observable<BaseEntity<SeeDocInfoBean>>
    inquireHaveSeeDoctorList(@FieldMap Map<String,String> params);
    /**
     * 添加收藏医师
     * */
    @FormUrlEncoded
    @POST("addCollectionDoctor.json?")
    Observable<BaseEntity<String>>
    addCollectionDoctor(@FieldMap Map<String,String> params);
    /**
     * 删除收藏医师
     * */
    @FormUrlEncoded
    @POST("deleteCollectionDoctor.json?")
    Observable<BaseEntity<String>>
    deleteCollectionDoctor(@FieldMap Map<String,String> params);
    /**
     * 查询收藏列表
     * */
    @FormUrlEncoded
    @POST("inquireCollectionDoctorPageList.json?")
    Observable<BaseEntity<CollectionDocInfoBean>>
    inquireCollectionDoctorPageList(@FieldMap Map<String,String> params);
}
