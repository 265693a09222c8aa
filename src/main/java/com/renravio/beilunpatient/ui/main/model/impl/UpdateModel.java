/*
 * Gives an Observable for the latest app version; the Retrofit API object is made through ApiUtil
 * on the first call and reused afterwards, and the caller subscribes.
 */
package com.renravio.beilunpatient.ui.main.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.api.UpdateApi;
import com.renravio.beilunpatient.ui.main.bean.UpdateBean;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class UpdateModel {

    private UpdateApi api;

    public Observable<BaseEntity<UpdateBean>> inquireLatestAppVersion(Map<String, String> params) {
        if (api == null) {
            api = ApiUtil.getInstance().createRetrofitApi(UpdateApi.class);
        }
        return api.inquireLatestAppVersion(params);
    }
}
