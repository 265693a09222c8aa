/*
 * Contract for fetching a message count using string map request parameters.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：我界面presenter接口
 */
public interface IMyPresenter {

    void getMessageCount(Map<String,String> map);
}
