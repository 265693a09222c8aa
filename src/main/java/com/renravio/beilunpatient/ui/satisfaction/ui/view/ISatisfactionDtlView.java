/*
 * Callbacks for a detail screen: one receives a survey's details, the other the details of its
 * answers, each inside a BaseEntity.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;

public interface ISatisfactionDtlView {

    public void getSatisfactionDtl(BaseEntity<SatisfactionDtlBean> s);

    public void getSatisfactionAnswerDtl(BaseEntity<SatisfactionAnswerDtlBean> s);
}
