/*
 * Declares the two list calls for check reports. Each takes the request parameters as a string map
 * and returns an Observable of a BaseEntity holding a differently shaped page result.
 */
package com.renravio.beilunpatient.ui.inspect.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;

import java.util.Map;

import rx.Observable;

public interface IInspectModel {

	/**
	 * 检查报告列表
	 * 
	 * @param praise
	 */
	Observable<BaseEntity<JtRmyyCheckResult>> inquireBlrmyyCheckPageList(Map<String, String> praise);

	/**
	 * 检查报告列表
	 * 
	 * @param praise
	 */
	Observable<BaseEntity<CheckRowSet>> inquireCheckPageList(Map<String, String> praise);


}
