/*
 * Presenter contract: start a patient info query with the given request fields.
 */
package com.renravio.beilunpatient.ui.personaldata.presenter;

import java.util.Map;

public interface IPersonalDataPresenter {

	void inquirePatientInfoByRuiRuanNew(Map<String, String> praise);
}
