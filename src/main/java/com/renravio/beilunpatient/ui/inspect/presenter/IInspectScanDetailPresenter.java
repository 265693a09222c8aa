/*
 * Presenter contract: request a check report detail given a parameter map.
 */
package com.renravio.beilunpatient.ui.inspect.presenter;

import java.util.Map;

public interface IInspectScanDetailPresenter {

	/**
	 * 检查报告详情
	 * 
	 * @param praise
	 */
	void inquireBlrmyyCheckDetail(Map<String, String> praise);

}
