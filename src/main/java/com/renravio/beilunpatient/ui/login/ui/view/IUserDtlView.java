/*
 * Callback carrying the patient details envelope; LoginActivity uses it to store phone, health
 * number and sex.
 */
package com.renravio.beilunpatient.ui.login.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;

public interface IUserDtlView {
    void loadPatientInfoDetail(BaseListEntity<UserDtlBean> userDtlBeanBaseListEntity);
}
