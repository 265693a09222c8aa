/*
 * Contract for updating a notification's state from form parameters, returning an Observable of
 * BaseListEntity.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

import java.util.Map;

import rx.Observable;

public interface IMessageDetailModel {

    Observable<BaseListEntity> updateMessageState(Map<String,String> params);
}
