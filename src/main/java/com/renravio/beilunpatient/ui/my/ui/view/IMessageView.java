/*
 * View callback that displays a fetched MessageInfoBean of message information.
 */
package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;

public interface IMessageView {

	public void showMessage(MessageInfoBean infoBean);

}
