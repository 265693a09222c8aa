/*
 * Callback that receives the hospitalization history in two wrappers: the BaseEntity status plus
 * the record bean's own code and desc.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordBean;

public interface IHospitalizationRecordView {
    void getHospitalizationHistory(BaseEntity<HospitalizationRecordBean> bean);
}
