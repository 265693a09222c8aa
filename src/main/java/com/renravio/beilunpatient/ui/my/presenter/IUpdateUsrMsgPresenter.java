/*
 * Contract whose one method sends account update parameters as a string map.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：修改用户个人信息
 */
public interface IUpdateUsrMsgPresenter {

    void updateOaAccount(Map<String,String> map);
}
