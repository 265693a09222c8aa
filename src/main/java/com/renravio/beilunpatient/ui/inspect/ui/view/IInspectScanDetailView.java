/*
 * A callback a scan-detail screen implements to receive the fetched check detail results from its
 * presenter.
 */
package com.renravio.beilunpatient.ui.inspect.ui.view;

import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;

import java.util.ArrayList;

public interface IInspectScanDetailView {
    void showInspectDetail(ArrayList<JtRmyyCheckDetailResult> detailResults);
}
