/*
 * Callback a view implements to receive area data wrapped in a BaseEntity result.
 */
package com.renravio.beilunpatient.ui.main.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;

public interface IAreaHospView {
	public void getAreaWithHospList(BaseEntity<AreaBean> result);
}
