/*
 * Presenter contract: request the image address from six string request values.
 */
package com.renravio.beilunpatient.ui.inspect.presenter;

public interface IInspectWeblPresenter {

	void cIcheckInfoMobileWeb(String sessionUuidPatient,String pageSize, String pageIndex, String accessionNumber,
			String OrganizationID, String ExamType);
}
