/*
 * Implements the detail model by forwarding each call unchanged to a Retrofit InspectApi service
 * built through ApiUtil. Every method first stores ApiInstance() in api and then calls the
 * endpoint of the same name, so the service is built once and reused.
 */
package com.renravio.beilunpatient.ui.inspect.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.api.InspectApi;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;
import com.renravio.beilunpatient.ui.inspect.model.IInspectDetailModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class InspectDetailModel implements IInspectDetailModel {
	//获取网络请求
	private InspectApi api;
	/**
	 * Returns the cached service if present; otherwise it builds a new one but does not store it,
	 * so reuse depends on callers assigning the result to api.
	 */
	public InspectApi ApiInstance(){
		if (this.api != null) {
			return this.api;
		}
		return ApiUtil.getInstance().createRetrofitApi(InspectApi.class);
	}

	@Override
	public Observable<BaseEntity<JtRmyyCheckDetailResult>> inquireBlrmyyCheckDetail(Map<String, String> praise) {
		// This assignment is what lets later calls reuse this service instead of building another.
		this.api = ApiInstance();
		return api.inquireBlrmyyCheckDetail(praise);
		}

	@Override
	public Observable<BaseEntity<CheckDtlRowSet>> inquireCheckDetail(Map<String, String> praise) {
		this.api = ApiInstance();
		return api.inquireCheckDetail(praise);
	}

	@Override
	public Observable<BaseEntity<String>> cIcheckInfoMobileWeb(String sessionUuidPatient,String pageSize, String pageIndex,
			String accessionNumber, String OrganizationID, String ExamType) {
		this.api = ApiInstance();
		return api.cIcheckInfoMobileWeb(sessionUuidPatient,pageSize,pageIndex,accessionNumber,OrganizationID,ExamType);
	}

}
