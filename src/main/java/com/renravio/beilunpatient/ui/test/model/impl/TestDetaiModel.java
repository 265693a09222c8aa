/*
 * Implements the detail queries by passing each parameter map unchanged to a TestApi built by
 * ApiUtil's Retrofit factory. It returns that call's Observable without choosing threads or
 * subscribing.
 */
package com.renravio.beilunpatient.ui.test.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.api.TestApi;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;
import com.renravio.beilunpatient.ui.test.model.ITestDetailModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class TestDetaiModel implements ITestDetailModel {
    private TestApi api;

    /**
     * Returns the stored api if it is set and otherwise builds a new one without storing it; reuse
     * comes from the query methods assigning the result to the field.
     */
    public TestApi ApiInstance() {
        if (api != null) {
            return api;
        }
        return ApiUtil.getInstance().createRetrofitApi(TestApi.class);
    }

    @Override
    public Observable<BaseEntity<JtRmyyAssayDetailResult>> inquireBlrmyyAssayDetail(Map<String, String> param) {
        // Assigning here makes every later query reuse this instance instead of building another.
        api = ApiInstance();
        return api.inquireBlrmyyAssayDetail(param);
    }

    @Override
    public Observable<BaseEntity<AssayDtlRowSet>> inquireAssayDetail(Map<String, String> param) {
        api = ApiInstance();
        return api.inquireAssayDetail(param);
    }
}
