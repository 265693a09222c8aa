/*
 * Single action the add-relative screen triggers to create a relative.
 */
package com.renravio.beilunpatient.ui.family.presenter;

import java.util.Map;

public interface IFamilyModifyPresenter {
    public void modifyAppoinmentFamilyNum(Map<String, String> praise);
}
