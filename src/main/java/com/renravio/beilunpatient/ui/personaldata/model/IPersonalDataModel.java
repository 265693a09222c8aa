/*
 * Model contract: given request fields, return an Observable of the patient info reply.
 */
package com.renravio.beilunpatient.ui.personaldata.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;

import java.util.Map;

import rx.Observable;

public interface IPersonalDataModel {

	public Observable<BaseListEntity<PersonalInfoBean>> inquirePatientInfoByRuiRuanNew(
			Map<String, String> praise);

}
