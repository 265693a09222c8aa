package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * 重置密码
 */
public interface IResetPasswordView {

	/**
	 * 更新视图
	 * 
	 * @param baseBean
	 */
	public void resetPassword(BaseEntity baseBean);
}
