/*
 * Retrofit declaration of three form-encoded POST endpoints for patient notifications: count, list
 * and state update. Each sends its string map as form fields and returns an RxJava Observable of
 * the parsed reply.
 */
package com.renravio.beilunpatient.ui.my.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.bean.MessageCountBean;
import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 消息通知
 */

public interface MessageApi {
    @FormUrlEncoded
    @POST("inquirePatientNotificationCount.json?")
    Observable<MessageCountBean> getMessageCount(@FieldMap Map<String, String> params);

    @FormUrlEncoded
    @POST("inquirePatientNotificationList.json?")
    Observable<MessageInfoBean> messageList(@FieldMap Map<String, String> params);

    /**
     * Used by MessageDetailModel; getMessageCount backs MyModel and messageList backs
     * MessageModel.
     */
    @FormUrlEncoded
    @POST("updatePatientNotificationState.json?")
    Observable<BaseListEntity> updateMessageState(@FieldMap Map<String, String> params);
}
