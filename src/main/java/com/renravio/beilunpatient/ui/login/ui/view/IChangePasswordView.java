/*
 * Callbacks a change-password screen implements to receive the reset-password result and the SMS
 * result, each wrapped in a list envelope.
 */
package com.renravio.beilunpatient.ui.login.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;

public interface IChangePasswordView {
    void resetPassword(BaseListEntity<LoginBean> loginBeanBaseListEntity);

    void resetPasswordOfSms(BaseListEntity<SmsBean> smsBeanBaseListEntity);
}
