/*
 * Fetches the notification count by forwarding the parameter map to a MessageApi proxy that is
 * built through ApiUtil on first use. The Observable goes back to the caller without being
 * subscribed.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.ui.my.api.MessageApi;
import com.renravio.beilunpatient.ui.my.bean.MessageCountBean;
import com.renravio.beilunpatient.ui.my.model.IMyModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

/**
 * 获取消息数
 */

public class MyModel implements IMyModel {

    private MessageApi api;

    public MessageApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(MessageApi.class);
    }

    @Override
    public Observable<MessageCountBean> getMessageCount(Map<String, String> params) {
        // ApiInstance only reads api, so this assignment is what keeps later calls on the same
        // proxy.
        api=ApiInstance();
        return api.getMessageCount(params);
    }
}
