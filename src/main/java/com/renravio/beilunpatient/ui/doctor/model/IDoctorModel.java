/*
 * Declares the five doctor data calls that the presenters use. Each call takes a string map of
 * request parameters and returns an RxJava Observable that wraps the reply in a BaseEntity; the
 * add and delete calls carry a String payload.
 */
package com.renravio.beilunpatient.ui.doctor.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;

import java.util.Map;

import rx.Observable;

public interface IDoctorModel {
    Observable<BaseEntity<SeeDocInfoBean>> inquireHaveSeeDoctorList(Map<String, String> pram);

    Observable<BaseEntity<SignDocInfoBean>> inquireContractedPatientSignDocInfo(Map<String, String> pram);

    Observable<BaseEntity<CollectionDocInfoBean>> inquireCollectionDoctorPageList(Map<String, String> pram);

    Observable<BaseEntity<String>> deleteCollectionDoctor(Map<String, String> pram);

    Observable<BaseEntity<String>> addCollectionDoctor(Map<String, String> pram);
}
