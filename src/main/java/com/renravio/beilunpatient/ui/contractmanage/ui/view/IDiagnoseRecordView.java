/*
 * Callback a screen implements to receive diagnosis history in two wrappers: the BaseEntity
 * envelope around BaseBean pages of DiagnoseHistoryData rows.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.BaseBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;

public interface IDiagnoseRecordView {
    void getPatientDiagnoseHistory(BaseEntity<BaseBean<DiagnoseHistoryData>> bean);
}
