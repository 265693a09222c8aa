/*
 * Updates a notification's state through a MessageApi proxy, passing the map through as is. This
 * instance builds and keeps its own proxy, separate from those held by MessageModel and MyModel.
 */
package com.renravio.beilunpatient.ui.my.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.api.MessageApi;
import com.renravio.beilunpatient.ui.my.model.IMessageDetailModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

/**
 * 更新消息状态
 */

public class MessageDetailModel implements IMessageDetailModel {

    private MessageApi api;

    public MessageApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(MessageApi.class);
    }

    @Override
    public Observable<BaseListEntity> updateMessageState(Map<String, String> params) {
        // Storing the result caches the proxy, because ApiInstance never writes the field itself.
        api=ApiInstance();
        return api.updateMessageState(params);
    }
}
