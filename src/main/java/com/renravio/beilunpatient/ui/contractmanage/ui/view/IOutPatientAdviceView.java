/*
 * Callback that receives an outpatient visit's prescriptions inside the BaseEntity envelope, with
 * status and message included.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.OutPatientAdviceBean;

public interface IOutPatientAdviceView {
    void showOutPatientAdviceDate(BaseEntity<OutPatientAdviceBean> list);
}
