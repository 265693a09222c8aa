/*
 * Callback that receives the cancel result as a BaseEntity of String.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IAppointmentCancelView {
	public void cancelAppoinment(BaseEntity<String> response);
}
