/*
 * Presenter contract: request one check report's detail using a parameter map.
 */
package com.renravio.beilunpatient.ui.inspect.presenter;

import java.util.Map;

public interface IInspectDetailPresenter {

	/**
	 * 检查报告详情
	 *
	 * @param praise
	 */
	void inquireCheckDetail(Map<String, String> praise);

}
