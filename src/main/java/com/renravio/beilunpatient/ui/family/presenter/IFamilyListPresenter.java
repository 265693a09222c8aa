/*
 * Actions the relatives list screen triggers: load its relatives and delete one.
 */
package com.renravio.beilunpatient.ui.family.presenter;

import java.util.Map;

public interface IFamilyListPresenter {
    public void getAppoinmentFamilyNum(Map<String, String> praise);

    public void deletePatientRelative(Map<String, String> praise);
}
