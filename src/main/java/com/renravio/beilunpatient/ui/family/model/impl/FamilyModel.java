/*
 * Implements the relative data source by forwarding each call to the Retrofit FamilyApi, creating
 * that proxy lazily and keeping it for later calls.
 */
package com.renravio.beilunpatient.ui.family.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.api.FamilyApi;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;
import com.renravio.beilunpatient.ui.family.model.IFamilyModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class FamilyModel implements IFamilyModel {
    /**
     * Null until the first request; after that it holds the proxy built by ApiUtil.
     */
    private FamilyApi api;

    /**
     * Returns the stored proxy or builds a new one. Each caller assigns the result back to api,
     * and that assignment is what makes the proxy get built only once.
     */
    public FamilyApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(FamilyApi.class);
    }
    @Override
    public Observable<BaseEntity<KinsfolkBean>> getAppoinmentFamilyNum(Map<String, String> praise) {
        api = ApiInstance();
        return api.getAppoinmentFamilyNum(praise);
    }

    @Override
    public Observable<BaseEntity<String>> modifyAppoinmentFamilyNum(Map<String, String> praise) {
        api = ApiInstance();
        return api.modifyAppoinmentFamilyNum(praise);
    }

    @Override
    public Observable<BaseEntity<String>> deletePatientRelative(Map<String, String> praise) {
        api = ApiInstance();
        return api.deletePatientRelative(praise);
    }
}
