package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

/**
 * 退出登录
 */
public interface ILoginOutView {

	/**
	 * 返回退出结果
	 * 
	 * @param result
	 */
	public void outLogin(BaseListEntity result);
}
