/*
 * Callback pair for arrangements: one method receives the arrangement list, the other the
 * department info, each wrapped in a BaseEntity.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentArrageBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepInfoBean;

public interface IAppointmentArrageView {
	public void getAppointmentArrageList(BaseEntity<AppointmentArrageBean> res);
	public void getAppointmentDepinfo(BaseEntity<AppointmentDepInfoBean> res);
}
