/*
 * Contract for requesting a patient's detail record with a parameter map.
 */
package com.renravio.beilunpatient.ui.login.presenter;

import java.util.Map;

public interface IUserDtlPresenter {
    /**
     * 获取患者详情
     * @param params 请求参数
     * */
    void loadPatientInfoDetail(Map<String,String> params);
}
