/*
 * Retrofit service declaring the form-encoded POST that fetches a patient's doctor reminders; each
 * map entry is sent as a form field, and the reply comes back as an Observable of BaseEntity.
 */
package com.renravio.beilunpatient.ui.doctorwarn.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.api
 */
public interface DocWarnApi {
    @FormUrlEncoded
    @POST("inquirePatientRemindListByPatient.json")
    Observable<BaseEntity<DocWarnBean>> inquirePatientRemindListByPatient(@FieldMap Map<String, String> map);
}
