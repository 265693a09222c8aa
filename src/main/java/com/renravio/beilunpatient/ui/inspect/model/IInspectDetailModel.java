/*
 * Declares the detail-side data calls. Two of them fetch one check report detail from a parameter
 * map, each returning a different result shape. A third fetches an image address from six separate
 * string arguments. Each returns an RxJava Observable of a BaseEntity, so callers pick threads and
 * subscribe.
 */
package com.renravio.beilunpatient.ui.inspect.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;

import java.util.Map;

import rx.Observable;

public interface IInspectDetailModel {

	/**
	 * 检查报告详情
	 * 
	 * @param praise
	 */
	Observable<BaseEntity<JtRmyyCheckDetailResult>> inquireBlrmyyCheckDetail(Map<String, String> praise);

	/**
	 * 检查报告详情
	 * 
	 * @param praise
	 */
	Observable<BaseEntity<CheckDtlRowSet>> inquireCheckDetail(Map<String, String> praise);

	/**
	 * 获取影像总地址
	 */
	Observable<BaseEntity<String>> cIcheckInfoMobileWeb(String sessionUuidPatient, String pageSize, String pageIndex,
			String accessionNumber, String OrganizationID, String ExamType);
}
