/*
 * Callback that receives doctor list data wrapped in a BaseEntity of AppointmentDocBean.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocBean;

public interface IAppointmentDocListView {
	public void getAppointmentDocList(BaseEntity<AppointmentDocBean> response);
}
