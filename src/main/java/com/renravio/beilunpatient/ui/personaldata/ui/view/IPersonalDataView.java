/*
 * Callback contract through which the presenter hands the personal-data screen either the patient
 * record response or a failure.
 */
package com.renravio.beilunpatient.ui.personaldata.ui.view;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;

public interface IPersonalDataView {
    void getPatientInfoByRuiRuanNew(BaseListEntity<PersonalInfoBean> info);

    void fail();
}
