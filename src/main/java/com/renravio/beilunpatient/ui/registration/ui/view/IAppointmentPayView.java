/*
 * Callback that receives the pay order as a plain String, with no BaseEntity wrapper.
 */
package com.renravio.beilunpatient.ui.registration.ui.view;

public interface IAppointmentPayView {
	public void generatePayOrder(String orderString);
}
