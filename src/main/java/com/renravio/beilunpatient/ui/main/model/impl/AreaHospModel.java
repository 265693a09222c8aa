/*
 * Gives an Observable for the area-with-hospitals request; the Retrofit API object is made through
 * ApiUtil on the first call and reused afterwards, and the caller subscribes.
 */
package com.renravio.beilunpatient.ui.main.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.api.AreaHospApi;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class AreaHospModel {

    private AreaHospApi api;

    public Observable<BaseEntity<AreaBean>> inquireAreaWithHospList(Map<String, String> params) {
        if (api == null) {
            api = ApiUtil.getInstance().createRetrofitApi(AreaHospApi.class);
        }
        return api.inquireAreaWithHospList(params);
    }
}
