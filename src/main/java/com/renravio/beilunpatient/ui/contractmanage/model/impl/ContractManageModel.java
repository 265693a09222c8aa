/*
 * Implements the model by passing each parameter map unchanged to the method of the same name on a
 * ContractmanageApi service built through ApiUtil, and returning that method's Observable as is.
 * The service is built lazily: each request method first calls ApiInstance and stores what it
 * returns in the api field, so the first request creates it and later requests reuse it. No method
 * here adds threading, error handling or mapping; the presenters subscribe with their own
 * schedulers and handlers.
 */
package com.renravio.beilunpatient.ui.contractmanage.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.api.ContractmanageApi;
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
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class ContractManageModel implements IContractManageModel {

    /**
     * Cached service instance. It is null until the first request, and after that every request
     * method writes to it the value ApiInstance returns.
     */
    private ContractmanageApi api;


    @Override
    public Observable<BaseEntity<BaseBean<DiagnoseHistoryData>>> inquirePatientDiagnoseHistory(Map<String,String> params) {
        // Storing the result here is what makes the cache work, because ApiInstance reads api but
        // never writes it; without this assignment every call would build a new service.
        api = ApiInstance();
        return api.inquirePatientDiagnoseHistory(params);
    }

    @Override
    public Observable<BaseEntity<HospitalizationRecordBean>> inquireHospitalizationHistory(Map<String,String> params) {
        api = ApiInstance();
        return api.inquireHospitalizationHistory(params);
    }


    @Override
    public Observable<BaseEntity<InspectBean>> inquireApplyCheckPageList(Map<String, String> params) {
        api = ApiInstance();
        return api.inquireApplyCheckPageList(params);
    }

    @Override
    public Observable<BaseEntity<TestBean>> inquireApplyAssayPageList(Map<String, String> params) {
        api = ApiInstance();
        return api.inquireApplyAssayPageList(params);
    }

    @Override
    public Observable<BaseEntity<OutPatientAdviceBean>> inquirePrescriptionInfo(Map<String, String> params) {
        api = ApiInstance();
        return api.inquirePrescriptionInfo(params);
    }

    @Override
    public Observable<BaseEntity<HospitalizationAdviceBean>> inquireInstruct(Map<String, String> params) {
        api = ApiInstance();
        return api.inquireInstruct(params);
    }

    /**
     * Same forwarding as the other methods, but the Observable emits VideoListBean itself, because
     * the interface declares no BaseEntity wrapper for this call.
     */
    @Override
    public Observable<VideoListBean> cIcheckList(Map<String, String> params) {
        api = ApiInstance();
        return api.cIcheckList(params);
    }

    @Override
    public Observable<VideoBean> cIcheckInfo(Map<String, String> params) {
        api = ApiInstance();
        return api.cIcheckInfo(params);
    }

    @Override
    public Observable<BaseEntity<RecordSummaryBean>> summaryOfDischarge(Map<String, String> params) {
        api = ApiInstance();
        return api.summaryOfDischarge(params);
    }

    /**
     * Returns the cached service if api is set, otherwise a new one from createRetrofitApi on the
     * ApiUtil singleton. Because it is public, an outside caller can get a service this way, but
     * that service is not cached.
     */
    public ContractmanageApi ApiInstance() {
        return null != api ? api : ApiUtil.getInstance().createRetrofitApi(ContractmanageApi.class);
    }
}
