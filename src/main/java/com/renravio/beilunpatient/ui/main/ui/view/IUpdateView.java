/*
 * View callback that receives update details, or a bare fail() call carrying no details.
 */
package com.renravio.beilunpatient.ui.main.ui.view;

import com.renravio.beilunpatient.ui.main.bean.UpdateBean;

public interface IUpdateView {
	public void showUpdateInfo(UpdateBean data);

	public void fail();
}
