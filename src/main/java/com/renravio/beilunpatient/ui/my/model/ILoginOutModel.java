/*
 * Contract for logging out with form parameters, returning an Observable of BaseListEntity.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

import java.util.Map;

import rx.Observable;

public interface ILoginOutModel {

    Observable<BaseListEntity> outLogin(Map<String,String> params);
}
