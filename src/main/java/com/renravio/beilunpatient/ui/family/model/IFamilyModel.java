/*
 * Data-source contract for relative records that the presenters depend on; each method takes the
 * form-field map and returns the server's wrapped reply as an Observable.
 */
package com.renravio.beilunpatient.ui.family.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;

import java.util.Map;

import rx.Observable;

public interface IFamilyModel {
    public Observable<BaseEntity<KinsfolkBean>> getAppoinmentFamilyNum(Map<String, String> praise);

    public Observable<BaseEntity<String>> modifyAppoinmentFamilyNum(Map<String, String> praise);

    public Observable<BaseEntity<String>> deletePatientRelative(Map<String, String> praise);
}
