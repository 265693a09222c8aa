/*
 * Callback contract implemented by Act_Test_ScanList, which receives each paged assay response
 * wrapper.
 */
package com.renravio.beilunpatient.ui.test.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;

public interface ITestView {
    public void showTestScanList(BaseEntity<JtRmyyAssayResult> bean);

}
