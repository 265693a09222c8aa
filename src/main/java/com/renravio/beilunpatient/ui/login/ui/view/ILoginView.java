/*
 * Callbacks LoginActivity implements to receive the login result envelope or a failure signal.
 */
package com.renravio.beilunpatient.ui.login.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;

public interface ILoginView {
    void doInLogin(BaseListEntity<LoginBean> loginBeanBaseListEntity);
    void fail();
}
