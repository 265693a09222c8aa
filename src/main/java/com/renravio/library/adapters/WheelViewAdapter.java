package com.renravio.library.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * 滑动对象，用于对WheelView进行添加、删除、显示等操作
 */
public interface WheelViewAdapter {
	
	/**
	 * 得到一个项目的值
	 * 
	 * @param index
	 *            项索引
	 * @param cachedView
	 *            缓存项View,可以传null
	 * @param parent
	 *            父类，确定自己需要
	 * @return 项目的View
	 */
	View getItem(int index, View cachedView, ViewGroup parent);

	/**
	 * 统计项目
	 * 
	 * @return 项目总数
	 */
	int getItemsCount();

	/**
	 * 创建项目为空
	 * 
	 * @return View empty item
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * 注册一个观察者，用于当数据改变时得到通知
	 * 
	 * @param observer
	 *            the observer to register
	 * @see #unregisterDataSetObserver(DataSetObserver)
	 */
	void registerDataSetObserver(DataSetObserver observer);

	/**
	 * 解除注册的观察者。<br>
	 * 应该与 {@link #registerDataSetObserver(DataSetObserver)}相同的方式使用
	 * 
	 * @param observer
	 *            the registered observer
	 * @see #registerDataSetObserver(DataSetObserver)
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
}
