/*
 * Contract for fetching the notification count from form parameters, returning an Observable of
 * MessageCountBean.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.ui.my.bean.MessageCountBean;

import java.util.Map;

import rx.Observable;

public interface IMyModel {

    Observable<MessageCountBean> getMessageCount(Map<String,String> params);
}
