/*
 * Callbacks a registration screen implements: one for the patient registration result, one for the
 * SMS result, and fail for a failure signal.
 */
package com.renravio.beilunpatient.ui.login.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;

public interface IRegisterView {
    void registerOfPatient(BaseListEntity<RegisterBean> registerBeanBaseListEntity);

    void registerOfPatientSms(BaseListEntity<SmsBean> smsBeanBaseListEntity);

    void fail();
}
