/*
 * Contract for a pull-to-refresh loading view: it reports its content size and State, receives
 * pull progress through onPull, and is switched between states by setState.
 */
package com.renravio.beilunpatient.widget.PullToRefresh;

public interface ILoadingLayout {

	public enum State {
		/**
		 * 初始状态
		 */
		NONE,
		/**
		 * 重置状态
		 */
		RESET,
		/**
		 * 下拉过程的状态
		 */
		PULL_TO_REFRESH,
		/**
		 * 释放刷新状态
		 */
		RELEASE_TO_REFRESH,
		/**
		 * 刷新状态 刷新
		 */
		REFRESHING,
		/**
		 * 当刷新完成状态
		 */
		@Deprecated
		LOADING,
		/**
		 * 没有更多数据了
		 */
		NO_MORE_DATA;
	}

	public int getContentSize();

	public State getState();

	public void onPull(float scaleOfLayout);

	public void setState(State state);
}
