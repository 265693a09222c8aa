/*
 * Receives the data needed to start a satisfaction survey, inside a BaseEntity.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;

public interface IStartSatisfactionView {
    public void startSatisfaction(BaseEntity<StartSatisfactionBean> s);
}
