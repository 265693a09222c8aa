/*
 * Implements the doctor data calls by passing each parameter map unchanged to a DoctorApi and
 * returning that API's Observable. The DoctorApi is built through ApiUtil on first use and then
 * kept in a field, so later calls on the same model reuse it.
 */
package com.renravio.beilunpatient.ui.doctor.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.api.DoctorApi;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class DoctorModel implements IDoctorModel {
    /**
     * Starts as null and is filled in by the first request method, which stores the result of
     * ApiInstance here.
     */
    private DoctorApi api;

    /**
     * Returns the cached api when it is set and otherwise builds a new one; it does not store the
     * result, so the caller assigns it to the field.
     */
    public DoctorApi ApiInstance() {
        return api != null ? api :
                ApiUtil.getInstance().createRetrofitApi(DoctorApi.class);
    }

    @Override
    public Observable<BaseEntity<SeeDocInfoBean>> inquireHaveSeeDoctorList(Map<String, String> param) {
        // Storing the result here lets later requests skip building a new DoctorApi.
        api = ApiInstance();
        return api.inquireHaveSeeDoctorList(param);
    }

    @Override
    public Observable<BaseEntity<SignDocInfoBean>> inquireContractedPatientSignDocInfo(Map<String, String> pram) {
        api = ApiInstance();
        return api.inquireContractedPatientSignDocInfo(pram);
    }

    @Override
    public Observable<BaseEntity<CollectionDocInfoBean>> inquireCollectionDoctorPageList(Map<String, String> pram) {
        api = ApiInstance();
        return api.inquireCollectionDoctorPageList(pram);
    }

    @Override
    public Observable<BaseEntity<String>> deleteCollectionDoctor(Map<String, String> pram) {
        api = ApiInstance();
        return api.deleteCollectionDoctor(pram);
    }

    @Override
    public Observable<BaseEntity<String>> addCollectionDoctor(Map<String, String> pram) {
        api = ApiInstance();
        return api.addCollectionDoctor(pram);
    }
}
