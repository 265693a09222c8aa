/*
 * View callback that receives the server's reply after feedback is created.
 */
package com.renravio.beilunpatient.ui.my.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IFeedbackView {

	public void createFeedback(BaseEntity bl);

}
