/*
 * Gives an Observable for the patient's task counts; the Retrofit API object is made through
 * ApiUtil on the first call and kept for later calls, and the caller subscribes to it.
 */
package com.renravio.beilunpatient.ui.main.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.api.SysRemindApi;
import com.renravio.beilunpatient.ui.main.bean.TaskCountData;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class SysRemindModel {

    private SysRemindApi api;

    public Observable<BaseEntity<TaskCountData>> inquirePatientTaskCount(Map<String, String> params) {
        if (api == null) {
            api = ApiUtil.getInstance().createRetrofitApi(SysRemindApi.class);
        }
        return api.inquirePatientTaskCount(params);
    }
}
