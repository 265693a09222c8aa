/*
 * Sends feedback by passing the parameter map unchanged to a FeedbakApi proxy built by ApiUtil.
 * The request Observable is handed back, and nothing here subscribes to it.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.my.api.FeedbakApi;
import com.renravio.beilunpatient.ui.my.model.IFeedbackModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class FeedbackModel implements IFeedbackModel {


    private FeedbakApi api;

    public FeedbakApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(FeedbakApi.class);
    }

    @Override
    public Observable<BaseEntity> createFeedback(Map<String, String> params) {
        // ApiInstance only reads api, so this assignment is what caches the proxy; without it
        // every call would build a new one.
        api=ApiInstance();
        return api.createFeedback(params);
    }
}
