/*
 * Callback contract for a screen that receives the list of detail results for a scanned assay.
 */
package com.renravio.beilunpatient.ui.test.ui.view;

import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;

import java.util.ArrayList;

public interface ITestScanDetailView {
    public void showTestDetail(ArrayList<JtRmyyAssayDetailResult> bean);

}
