/*
 * The contract a detail screen implements so a presenter can pass it check detail rows and ask it
 * to dismiss.
 */
package com.renravio.beilunpatient.ui.inspect.ui.view;

import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;

import java.util.ArrayList;

public interface IInspectDetailView {
    void showInspectDetail(ArrayList<CheckDtlRowSet> checkDtlRowSets);
    void dismiss();
}
