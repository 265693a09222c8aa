/*
 * Contract for updating a message's state from string map parameters.
 */
package com.renravio.beilunpatient.ui.my.presenter;

import java.util.Map;

/**
 * @类描述：修改消息状态
 */
public interface IMessageDetailPresenter {

    void updateMessageState(Map<String,String> map);
}
