/*
 * Callback pair for the detail screen: one method receives the appointment history detail, the
 * other the pay data, both wrapped in a BaseEntity.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryDetailBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPayBean;

public interface IAppointmentDetailView {
	public void getAppointentDetail(BaseEntity<AppointmentHistoryDetailBean> response);
	public void toPayAppoinment(BaseEntity<AppointmentPayBean> response);
}
