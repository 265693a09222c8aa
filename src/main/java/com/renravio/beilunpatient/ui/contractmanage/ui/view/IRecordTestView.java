/*
 * Callback that hands a screen the lab results, wrapped in the BaseEntity envelope.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;

public interface IRecordTestView {
    void showTestDate(BaseEntity<TestBean> list);
}
