/*
 * View callback that displays a fetched MessageCountBean holding the message count.
 */
package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.ui.my.bean.MessageCountBean;

public interface IMyView {

	/**
	 * 获取消息数量
	 * */
	public void showMessageCount(MessageCountBean count);

}
