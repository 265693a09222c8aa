/*
 * Logs out by forwarding the parameter map unchanged to an OutLoginApi proxy built through
 * ApiUtil. The caller gets the Observable and decides when to subscribe.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.api.OutLoginApi;
import com.renravio.beilunpatient.ui.my.model.ILoginOutModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

/**
 * 退出登录
 */

public class LoginOutModel implements ILoginOutModel {

    private OutLoginApi api;

    public OutLoginApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(OutLoginApi.class);
    }

    @Override
    public Observable<BaseListEntity> outLogin(Map<String, String> params) {
        // Storing the result caches the proxy, because ApiInstance only reads the field and never
        // writes it.
        api= ApiInstance();
        return api.loginOut(params);
    }
}
