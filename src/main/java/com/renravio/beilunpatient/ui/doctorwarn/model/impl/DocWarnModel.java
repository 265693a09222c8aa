/*
 * Runs the doctor-reminder query through a Retrofit service built by ApiUtil, creating that
 * service on the first query and reusing it for later ones.
 */
package com.renravio.beilunpatient.ui.doctorwarn.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctorwarn.api.DocWarnApi;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;
import com.renravio.beilunpatient.ui.doctorwarn.model.IDocWarnModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.model.impl
 * @描 述: 查询医生提醒
 */
public class DocWarnModel implements IDocWarnModel {

    private DocWarnApi api;

    /**
     * Returns the cached service, or builds a new one when none is cached, but does not store it;
     * the caller has to assign the result.
     */
    public DocWarnApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(DocWarnApi.class);
    }

    @Override
    public Observable<BaseEntity<DocWarnBean>> inquirePatientRemindListByPatient(Map<String, String> praise) {
        // Storing the instance here is what lets later queries reuse it instead of building
        // another service.
        api = ApiInstance();
        return api.inquirePatientRemindListByPatient(praise);
    }
}
