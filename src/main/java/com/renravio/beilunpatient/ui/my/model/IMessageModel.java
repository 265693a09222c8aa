/*
 * Contract for fetching the notification list from form parameters, returning an Observable of
 * MessageInfoBean.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;

import java.util.Map;

import rx.Observable;

public interface IMessageModel {

    Observable<MessageInfoBean> getMessageList(Map<String,String> params);
}
