/*
 * Receives one page of satisfaction surveys; Frag_Satisfaction_Submit implements it to fill its
 * list.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;

public interface ISatisfactionView {

    public void showSatisfactionPageList(BaseEntity<SatisfactionDateBean> s);
}
