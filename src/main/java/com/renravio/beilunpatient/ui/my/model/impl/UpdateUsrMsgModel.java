/*
 * Updates account info by forwarding the parameter map unchanged to an UpdateUsrMsgApi proxy built
 * through ApiUtil. The returned Observable is left for the caller to subscribe to.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.api.UpdateUsrMsgApi;
import com.renravio.beilunpatient.ui.my.model.IUpdateUsrMsgModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class UpdateUsrMsgModel implements IUpdateUsrMsgModel {


    private UpdateUsrMsgApi api;

    public UpdateUsrMsgApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(UpdateUsrMsgApi.class);
    }

    @Override
    public Observable<BaseListEntity> updateOaAccount(Map<String, String> params) {
        // Without this assignment ApiInstance would find api still null and build a new proxy on
        // every call.
        api=ApiInstance();
        return api.updateOaAccount(params);
    }
}
