/*
 * The callback Act_Inspect_ScanList implements so its presenter can deliver check results.
 */
package com.renravio.beilunpatient.ui.inspect.ui.view;

import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;

import java.util.ArrayList;

public interface IInspectView {
    void showInspectList(ArrayList<JtRmyyCheckResult> results);
}
