/*
 * Callback pair for sending a code and activating without a password; both results arrive as a
 * BaseEntity of String.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IAppointmentAuthView {
	public void sendActiveCodeNoPassWord(BaseEntity<String> response);
    public void appointmentActivationNoPassword(BaseEntity<String> response);
}
