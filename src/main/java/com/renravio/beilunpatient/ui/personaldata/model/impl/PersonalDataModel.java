/*
 * Model that obtains the Retrofit PersonalDataApi through ApiUtil on first use, keeps it in a
 * field, and hands each patient info query straight to it. It returns the Observable without
 * subscribing, leaving threading and result handling to the presenter.
 */
package com.renravio.beilunpatient.ui.personaldata.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.api.PersonalDataApi;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;
import com.renravio.beilunpatient.ui.personaldata.model.IPersonalDataModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class PersonalDataModel implements IPersonalDataModel {

	private PersonalDataApi api;

	/**
	 * Returns the cached api if set, otherwise creates a new one; it does not store what it
	 * creates, so only the assignment in the query method caches it.
	 */
	public PersonalDataApi ApiInstance() {
		return api != null ? api : ApiUtil.getInstance().createRetrofitApi(
				PersonalDataApi.class);
	}

	@Override
	public Observable<BaseListEntity<PersonalInfoBean>> inquirePatientInfoByRuiRuanNew(
			Map<String, String> praise) {
		// Storing the result here lets later queries reuse the same api object instead of creating
		// one per call.
		api = ApiInstance();
		return api.inquirePatientInfoByRuiRuanNew(praise);
	}

}
