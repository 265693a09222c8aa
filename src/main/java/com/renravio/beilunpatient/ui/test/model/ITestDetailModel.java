/*
 * Declares the two detail queries a presenter can ask for; each takes a string parameter map and
 * returns an RxJava Observable of a BaseEntity-wrapped result.
 */
package com.renravio.beilunpatient.ui.test.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;

import java.util.Map;

import rx.Observable;

public interface ITestDetailModel {
    Observable<BaseEntity<JtRmyyAssayDetailResult>> inquireBlrmyyAssayDetail(Map<String, String> param);

    Observable<BaseEntity<AssayDtlRowSet>> inquireAssayDetail(Map<String, String> param);
}
