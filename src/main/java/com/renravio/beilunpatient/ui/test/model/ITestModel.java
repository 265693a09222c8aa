/*
 * Declares the two paged list queries; each passes a string parameter map on and yields an RxJava
 * Observable that wraps its page result in BaseEntity.
 */
package com.renravio.beilunpatient.ui.test.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;

import java.util.Map;

import rx.Observable;

public interface ITestModel {
    Observable<BaseEntity<JtRmyyAssayResult>> inquireBlrmyyAssayPageList(Map<String, String> param);

    Observable<BaseEntity<AssayRowSet>> inquireAssayPageList(Map<String, String> param);
}
