/*
 * View callback handed the result of updating a message's state.
 */
package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;

/**
 * 用于更新消息状态
 */
public interface IMessageDetailView {

	public void updateMessageState(BaseListEntity data);
}
