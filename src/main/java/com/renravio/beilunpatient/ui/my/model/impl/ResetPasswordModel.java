/*
 * Changes the password by forwarding the parameter map unchanged to a ResetPasswordApi proxy built
 * through ApiUtil. The returned Observable is left for the caller to subscribe to.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.my.api.ResetPasswordApi;
import com.renravio.beilunpatient.ui.my.model.IResetPasswordModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class ResetPasswordModel implements IResetPasswordModel {


    private ResetPasswordApi api;

    public ResetPasswordApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(ResetPasswordApi.class);
    }

    @Override
    public Observable<BaseEntity> resetPassword(Map<String, String> params) {
        // Without this assignment ApiInstance would find api still null and build a new proxy on
        // every call.
        api=ApiInstance();
        return api.resetPassword(params);
    }
}
