/*
 * Callback that receives a stay's orders still inside the BaseEntity envelope, so the implementer
 * gets the status and message along with them.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationAdviceBean;

public interface IHospitalizationAdviceView {
    void showHospitalizationAdviceDate(BaseEntity<HospitalizationAdviceBean> list);
}
