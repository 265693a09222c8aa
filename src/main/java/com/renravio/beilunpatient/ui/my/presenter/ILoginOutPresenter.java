/*
 * Contract for requesting logout, taking the request parameters as a string map.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：退出登录
 */
public interface ILoginOutPresenter {

    void outLogin(Map<String,String> map);
}
