/*
 * Callback contract through which a doctor-warning screen receives a loaded result or a failure
 * signal.
 */
package com.renravio.beilunpatient.ui.doctorwarn.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;

public interface IDocWarnView {
    void getDocWarn(BaseEntity<DocWarnBean> baseEntity);

    void fail();
}
