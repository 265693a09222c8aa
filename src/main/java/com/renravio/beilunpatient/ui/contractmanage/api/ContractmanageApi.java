/*
 * Declares, for Retrofit 1 with RxJava, a set of form-encoded POST calls, each taking a
 * string-to-string map whose entries are sent as the form fields and returning an Observable that
 * emits the parsed response body. Retrofit builds the implementation at runtime from these
 * annotations. Seven calls wrap their payload in BaseEntity, one of them with a further BaseBean
 * layer around DiagnoseHistoryData. The two calls typed with VideoBean and VideoListBean parse
 * straight into those beans, so callers must unwrap each result differently.
 */
package com.renravio.beilunpatient.ui.contractmanage.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.BaseBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.OutPatientAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.RecordSummaryBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * Every method pairs FormUrlEncoded with a FieldMap parameter, and a new method needs the same
 * pairing because Retrofit rejects a FieldMap outside form encoding. The trailing "?" is part of
 * each path string as written.
 */
public interface ContractmanageApi {

    //获取住院病历摘要信息接口
    @FormUrlEncoded
    @POST("summaryOfDischarge.json?")
    Observable<BaseEntity<RecordSummaryBean>> summaryOfDischarge(@FieldMap Map<String, String> params);

    //搜索在院病历记录
    @FormUrlEncoded
    @POST("inquireHospitalizationHistory.json?")
    Observable<BaseEntity<HospitalizationRecordBean>> inquireHospitalizationHistory(@FieldMap Map<String, String> params);

    //在院患者行为记录查询接口
    @FormUrlEncoded
    @POST("inquireInstruct.json?")
    Observable<BaseEntity<HospitalizationAdviceBean>> inquireInstruct(@FieldMap Map<String, String> params);

    //在院患者检验申请结果
    @FormUrlEncoded
    @POST("inquireApplyAssayPageList.json?")
    Observable<BaseEntity<TestBean>> inquireApplyAssayPageList(@FieldMap Map<String, String> params);

    //在院患者检查申请结果
    @FormUrlEncoded
    @POST("inquireApplyCheckPageList.json?")
    Observable<BaseEntity<InspectBean>> inquireApplyCheckPageList(@FieldMap Map<String, String> params);
    //在院患者门诊行为记录
    @FormUrlEncoded
    @POST("inquirePrescriptionInfo.json?")
    Observable<BaseEntity<OutPatientAdviceBean>> inquirePrescriptionInfo(@FieldMap Map<String, String> params);

    //在院行为查询
    @FormUrlEncoded
    @POST("inquirePatientDiagnoseHistory.json?")
    Observable<BaseEntity<BaseBean<DiagnoseHistoryData>>> inquirePatientDiagnoseHistory(@FieldMap Map<String, String> params);

    //视频采集接口
    @FormUrlEncoded
    @POST("cIcheckInfo.json?")
    Observable<VideoBean> cIcheckInfo(@FieldMap Map<String, String> params);

    //视频采集列表
    @FormUrlEncoded
    @POST("cIcheckList.json?")
    Observable<VideoListBean> cIcheckList(@FieldMap Map<String, String> params);
}
