/*
 * Callback a family-edit screen implements to receive the modification result.
 */
package com.renravio.beilunpatient.ui.family.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IFamilyModifyView {
    void modifyAppoinmentFamilyNum(BaseEntity<String> entity);
}
