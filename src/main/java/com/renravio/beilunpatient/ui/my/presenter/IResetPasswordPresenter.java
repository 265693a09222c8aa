/*
 * Contract for submitting a password change with string map parameters.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：修改密码
 */
public interface IResetPasswordPresenter {

    void resetPassword(Map<String,String> map);
}
