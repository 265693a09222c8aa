/*
 * Callback that hands a screen the exam requests, still wrapped with the BaseEntity status and
 * message.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;

public interface IRecordInspectView {
    void showInspectDate(BaseEntity<InspectBean> list);
}
