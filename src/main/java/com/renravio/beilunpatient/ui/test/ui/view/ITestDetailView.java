/*
 * Callback contract for a screen that receives a list of assay detail rows to display.
 */
package com.renravio.beilunpatient.ui.test.ui.view;

import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;

import java.util.ArrayList;

public interface ITestDetailView {
    public void showTestDetail(ArrayList<AssayDtlRowSet> bean);

}
