/*
 * Fetches the notification list by forwarding the parameter map to a MessageApi proxy that is
 * built through ApiUtil on first use. The Observable goes back to the caller without being
 * subscribed.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.ui.my.api.MessageApi;
import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;
import com.renravio.beilunpatient.ui.my.model.IMessageModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

/**
 * 获取消息列表
 */

public class MessageModel implements IMessageModel {

    private MessageApi api;

    public MessageApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(MessageApi.class);
    }

    @Override
    public Observable<MessageInfoBean> getMessageList(Map<String, String> params) {
        // ApiInstance only reads api, so this assignment is what keeps later calls on the same
        // proxy.
        api=ApiInstance();
        return api.messageList(params);
    }
}
