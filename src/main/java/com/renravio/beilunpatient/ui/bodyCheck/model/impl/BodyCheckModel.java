/*
 * Implements the check-up queries by passing the parameter map to a Retrofit-built BodyCheckApi
 * and returning its Observable unchanged.
 */
package com.renravio.beilunpatient.ui.bodyCheck.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.api.BodyCheckApi;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;
import com.renravio.beilunpatient.ui.bodyCheck.model.IBodyCheckModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class BodyCheckModel implements IBodyCheckModel {
    private BodyCheckApi api;

    /**
     * Returns the cached api if set, else builds a new one without storing it; the query methods
     * assign the result to api, so the first query creates it and later ones reuse it.
     */
    public BodyCheckApi ApiInstance() {
        if (api != null) {
            return api;
        } else {
            return ApiUtil.getInstance().createRetrofitApi(BodyCheckApi.class);
        }
    }

    @Override
    public Observable<BaseListEntity<BodyCheckHosBean>> inquireBodyTestList(Map<String, String> parameters) {
        api = ApiInstance();
        return api.inquireBodyTestList(parameters);
    }

    @Override
    public Observable<BaseListEntity<BodyCheckBasicBean>> inquireHomdeDocBodyTest(Map<String, String> parameters) {
        api = ApiInstance();
        return api.inquireHomdeDocBodyTest(parameters);
    }
}
