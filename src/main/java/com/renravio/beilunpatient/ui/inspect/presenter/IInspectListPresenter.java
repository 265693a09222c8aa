/*
 * Presenter contract: request a page of check reports from a parameter map.
 */
package com.renravio.beilunpatient.ui.inspect.presenter;

import java.util.Map;

public interface IInspectListPresenter {

	/**
	 * 检查报告列表
	 *
	 * @param praise
	 */
	void inquireCheckPageList(Map<String, String> praise);



}
