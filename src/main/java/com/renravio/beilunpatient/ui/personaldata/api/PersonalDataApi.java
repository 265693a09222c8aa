/*
 * Retrofit interface declaring one form-encoded POST that sends caller-supplied fields and yields
 * an Observable of the patient info reply wrapped in BaseListEntity.
 */
package com.renravio.beilunpatient.ui.personaldata.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface PersonalDataApi {

	/**
	 * Each map entry becomes one url-encoded form field in the request body.
	 */
	@FormUrlEncoded
	@POST("inquirePatientInfoByRuiRuanNew.json?")
	public Observable<BaseListEntity<PersonalInfoBean>> inquirePatientInfoByRuiRuanNew(
			@FieldMap Map<String, String> params);

}
