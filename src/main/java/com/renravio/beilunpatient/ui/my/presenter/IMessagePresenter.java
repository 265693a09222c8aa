/*
 * Contract for loading the message list from string map request parameters.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：消息pre接口
 */
public interface IMessagePresenter {

    void getMessageList(Map<String,String> map);
}
