/*
 * Contract for sending feedback: takes form parameters and returns an Observable of BaseEntity.
 */
package com.renravio.beilunpatient.ui.my.model;

import com.renravio.beilunpatient.base.BaseEntity;

import java.util.Map;

import rx.Observable;

public interface IFeedbackModel {

    Observable<BaseEntity> createFeedback(Map<String,String> params);
}
