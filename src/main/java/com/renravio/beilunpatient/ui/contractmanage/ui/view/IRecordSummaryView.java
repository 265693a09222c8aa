/*
 * Callback that carries the discharge summary; both the envelope status and the bean's own code
 * arrive.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.RecordSummaryBean;

public interface IRecordSummaryView {
    void summaryOfDischarge(BaseEntity<RecordSummaryBean> list);
}
