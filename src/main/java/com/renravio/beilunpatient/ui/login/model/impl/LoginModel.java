/*
 * Implements ILoginModel by forwarding each call, with its parameter map unchanged, to a LoginApi
 * client built by ApiUtil. The client is created on first use and then reused, because every
 * method stores what ApiInstance returns in the api field before calling it.
 */
package com.renravio.beilunpatient.ui.login.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.api.LoginApi;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;
import com.renravio.beilunpatient.ui.login.model.ILoginModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class LoginModel implements ILoginModel{

    private LoginApi api;

    /**
     * This returns the cached client when there is one, and otherwise builds a new one without
     * storing it. The storing happens in the calling methods.
     */
    public LoginApi ApiInstance() {
        return api == null ? ApiUtil.getInstance().createRetrofitApi(LoginApi.class) : api;
    }

    @Override
    public Observable<BaseListEntity<LoginBean>> loginInPatient(Map<String,String> params) {
        // Assigning the result here caches the client, so later calls skip createRetrofitApi.
        api = ApiInstance();
        return api.loginInPatient(params);
    }

    @Override
    public Observable<BaseListEntity<SmsBean>> registerOfPatientSms(Map<String,String> params) {
        api = ApiInstance();
        return api.registerOfPatientSms(params);
    }

    @Override
    public Observable<BaseListEntity<RegisterBean>> registerOfPatient(Map<String,String> params) {
        api = ApiInstance();
        return api.registerOfPatient(params);
    }

    @Override
    public Observable<BaseListEntity<UserDtlBean>> loadPatientInfoDetail(Map<String,String> params) {
        api = ApiInstance();
        return api.loadPatientInfoDetail(params);
    }

    @Override
    public Observable<BaseListEntity<SmsBean>> resetPasswordOfSms(Map<String,String> params) {
        api = ApiInstance();
        return api.resetPasswordOfSms(params);
    }

    @Override
    public Observable<BaseListEntity<LoginBean>> resetPassword(Map<String,String> params) {
        // This maps to the resetPatientPassword endpoint and, like login, returns a LoginBean
        // list.
        api = ApiInstance();
        return api.resetPassword(params);
    }

}
