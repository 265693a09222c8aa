/*
 * Declares the two check-up queries; each takes string request parameters and returns an RxJava
 * Observable of a list response, one for hospital records, one for basic records.
 */
package com.renravio.beilunpatient.ui.bodyCheck.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;

import java.util.Map;

import rx.Observable;

public interface IBodyCheckModel {
    Observable<BaseListEntity<BodyCheckHosBean>> inquireBodyTestList(Map<String, String> parameters);
    Observable<BaseListEntity<BodyCheckBasicBean>> inquireHomdeDocBodyTest(Map<String, String> parameters);
}
