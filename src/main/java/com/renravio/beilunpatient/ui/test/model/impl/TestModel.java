/*
 * Implements the paged list queries: each call gets the TestApi and passes the parameter map
 * through, leaving threading and subscription to the presenter.
 */
package com.renravio.beilunpatient.ui.test.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.api.TestApi;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;
import com.renravio.beilunpatient.ui.test.model.ITestModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class TestModel implements ITestModel {
    private TestApi api;

    /**
     * Builds a fresh Retrofit api only while the field is null; once the first query assigns the
     * result, later queries reuse that instance.
     */
    public TestApi ApiInstance() {
        if (api != null)
            return api;
        return ApiUtil.getInstance().createRetrofitApi(TestApi.class);
    }

    @Override
    public Observable<BaseEntity<JtRmyyAssayResult>> inquireBlrmyyAssayPageList(Map<String, String> param) {
        api = ApiInstance();
        return api.inquireBlrmyyAssayPageList(param);
    }

    @Override
    public Observable<BaseEntity<AssayRowSet>> inquireAssayPageList(Map<String, String> param) {
        api = ApiInstance();
        return api.inquireAssayPageList(param);
    }
}
