/*
 * View callbacks for an account update: one carries the reply, and fail() reports that it failed.
 */
package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

public interface IUpdateUsrMsgView {
	/**
	 * 更新视图
	 * 
	 * @param data
	 */
	public void updateOaAccount(BaseListEntity data);

	void fail();
}
