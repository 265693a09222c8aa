/*
 * Declares the requests the contract-manage presenters make. Every method takes a map of request
 * parameters and returns an RxJava 1 Observable that emits the server's reply. Presenters choose
 * the threads, subscribing on the io scheduler and observing on the Android main thread, so an
 * implementation only has to build the Observable.
 */
package com.renravio.beilunpatient.ui.contractmanage.model;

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

import rx.Observable;

public interface IContractManageModel {
    /**
     * Only this reply nests two wrappers, a BaseBean of DiagnoseHistoryData inside BaseEntity, so
     * subscribers receive both layers.
     */
    Observable<BaseEntity<BaseBean<DiagnoseHistoryData>>> inquirePatientDiagnoseHistory(Map<String,String> map);

    Observable<BaseEntity<HospitalizationRecordBean>> inquireHospitalizationHistory(Map<String,String> map);

    Observable<BaseEntity<InspectBean>> inquireApplyCheckPageList(@FieldMap Map<String, String> map);


    Observable<BaseEntity<TestBean>> inquireApplyAssayPageList(@FieldMap Map<String, String> map);

    Observable<BaseEntity<OutPatientAdviceBean>> inquirePrescriptionInfo(@FieldMap Map<String, String> map);

    Observable<BaseEntity<HospitalizationAdviceBean>> inquireInstruct(@FieldMap Map<String, String> map);
    /**
     * The two cIcheck calls return their beans bare, with no BaseEntity around them, so their
     * subscribers get VideoListBean and VideoBean directly.
     */
    Observable<VideoListBean> cIcheckList(@FieldMap Map<String, String> map);

    Observable<VideoBean> cIcheckInfo(@FieldMap Map<String, String> map);

    Observable<BaseEntity<RecordSummaryBean>> summaryOfDischarge(@FieldMap Map<String, String> map);
}
