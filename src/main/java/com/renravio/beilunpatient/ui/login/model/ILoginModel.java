/*
 * The data-access contract the login feature's callers depend on. Its six methods each take the
 * request's form fields as a string map and return an Observable of a BaseListEntity, leaving the
 * transport and the choice of endpoint to the implementation.
 */
package com.renravio.beilunpatient.ui.login.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;

import java.util.Map;

import rx.Observable;

public interface ILoginModel {

    /**
     * The Observable delivers the server's reply once it is subscribed to; the map's keys become
     * the form field names.
     */
    Observable<BaseListEntity<LoginBean>> loginInPatient(Map<String,String> params);
    Observable<BaseListEntity<SmsBean>> registerOfPatientSms(Map<String,String> params);
    Observable<BaseListEntity<RegisterBean>> registerOfPatient(Map<String,String> params);
    Observable<BaseListEntity<UserDtlBean>> loadPatientInfoDetail (Map<String,String> params);
    Observable<BaseListEntity<SmsBean>> resetPasswordOfSms(Map<String,String> params);
    Observable<BaseListEntity<LoginBean>> resetPassword(Map<String,String> params);
}
