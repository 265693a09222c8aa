/*
 * Callback a view implements to show a task count delivered inside a BaseEntity wrapper.
 */
package com.renravio.beilunpatient.ui.main.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.TaskCountData;

public interface ISysRemindView {
	public void showSysRemindCount(BaseEntity<TaskCountData> data);
}
