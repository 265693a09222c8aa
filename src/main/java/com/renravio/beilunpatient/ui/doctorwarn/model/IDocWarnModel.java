/*
 * Model contract for the doctor-reminder query: it takes the request's form fields as a map and
 * returns the server reply as an Observable.
 */
package com.renravio.beilunpatient.ui.doctorwarn.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;

import java.util.Map;

import rx.Observable;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.model
 */
public interface IDocWarnModel {
    Observable<BaseEntity<DocWarnBean>> inquirePatientRemindListByPatient(Map<String, String> praise);
}
