/*
 * Callback contract a family-list screen implements to receive relative-count and
 * relative-deletion results.
 */
package com.renravio.beilunpatient.ui.family.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;

public interface IFamilyListView {
    void getAppoinmentFamilyNum(BaseEntity<KinsfolkBean> entity);

    void deletePatientRelative(BaseEntity<String> entity);
}
