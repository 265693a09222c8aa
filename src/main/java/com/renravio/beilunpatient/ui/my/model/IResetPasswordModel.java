/*
 * Contract for changing the password from form parameters, returning an Observable of BaseEntity.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.base.BaseEntity;

import java.util.Map;

import rx.Observable;

public interface IResetPasswordModel {

    Observable<BaseEntity> resetPassword(Map<String,String> params);
}
