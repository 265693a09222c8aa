/*
 * Callback contract for a screen that receives a response wrapper holding assay row data.
 */
package com.renravio.beilunpatient.ui.test.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;

public interface ITestListView {
    public void showTestList(BaseEntity<AssayRowSet> bean);

}
