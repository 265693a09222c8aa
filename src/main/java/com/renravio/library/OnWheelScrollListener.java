package com.renravio.library;

/**
 * 滑动监听器
 */
public interface OnWheelScrollListener {
	
	/**
	 * 滚动开始的监听器.
	 * 
	 * @param wheel
	 *            滑动的控件
	 */
	void onScrollingStarted(AbstractWheel wheel);

	/**
	 * 滚动结束监听器
	 * 
	 * @param wheel
	 *            滑动的控件
	 */
	void onScrollingFinished(AbstractWheel wheel);
}
