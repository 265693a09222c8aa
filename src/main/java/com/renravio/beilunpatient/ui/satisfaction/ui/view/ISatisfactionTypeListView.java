/*
 * Receives the list of satisfaction survey types inside a BaseEntity.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;

public interface ISatisfactionTypeListView {

    public void getSatisfactionTypeList(BaseEntity<SatisfactionTypeBean> s);
}
