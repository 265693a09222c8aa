/*
 * Contract for updating account info through updateOaAccount, returning an Observable of
 * BaseListEntity.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

import java.util.Map;

import rx.Observable;

public interface IUpdateUsrMsgModel {

    Observable<BaseListEntity> updateOaAccount(Map<String,String> params);
}
