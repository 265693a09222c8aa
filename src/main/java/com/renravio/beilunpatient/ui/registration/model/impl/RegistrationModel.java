/*
 * Implements IRegistrationModel as a thin pass-through to a RegistrationApi obtained from ApiUtil.
 * Every override follows the same two steps: make sure the cached api field is filled, then return
 * that API's Observable for the same-named call with the caller's map. No parameter is added,
 * checked or transformed here. The only state is the api field, shared by all methods of one
 * instance.
 */
package com.renravio.beilunpatient.ui.registration.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.api.RegistrationApi;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentArrageBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepData;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepInfoBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocInfoBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryDetailBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPatientDetail;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPayBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentSubmitBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentTimeSlotBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class RegistrationModel implements IRegistrationModel {

    /**
     * Null until the first interface method runs. After that it holds the API object, and every
     * later call on this instance reuses it.
     */
    private RegistrationApi api;

    /**
     * Returns the cached API when present, otherwise asks ApiUtil to create a new RegistrationApi.
     * It does not store what it creates. Calling it directly while the field is still null gives a
     * fresh object each time, and only the assignments in the overrides fill the cache.
     */
    public RegistrationApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(RegistrationApi.class);
    }

    @Override
    public Observable<BaseEntity<AppointmentLoginBean>> appointmentLogin(Map<String, String> map) {
        // This assignment is what fills the cache. Without it, each request would build a new API
        // object through ApiUtil.
        api=ApiInstance();
        return api.appointmentLogin(map);
    }

    @Override
    public Observable<BaseEntity<String>> appointmentRegister(Map<String, String> map) {
        api=ApiInstance();
        return api.appointmentRegister(map);
    }

    @Override
    public Observable<BaseEntity<String>> sendActiveCodeNoPassWord(Map<String, String> map) {
        api=ApiInstance();
        // The activation-code request and the activation call below are two separate requests. The
        // model does not enforce their order.
        return api.sendActiveCodeNoPassWord(map);
    }

    @Override
    public Observable<BaseEntity<String>> appointmentActivationNoPassword(Map<String, String> map) {
        api=ApiInstance();
        return api.appointmentActivationNoPassword(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentHospitalBean>> appointmenthospitalList(Map<String, String> map) {
        api=ApiInstance();
        // Pattern unchanged: fill the cache if empty, then return the API's Observable for the
        // same map.
        return api.appointmenthospitalList(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentDepData>> getAppointentDep(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointentDep(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentDepBean>> getAppointentDepCenter(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointentDepCenter(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentDocBean>> getAppointmentDocList(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointmentDocList(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentDepInfoBean>> getAppointmentDepinfo(Map<String, String> map) {
        api=ApiInstance();
        // Forwards the map as is, so a missing key shows up only in the server response.
        return api.getAppointmentDepinfo(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentArrageBean>> getAppointmentArrageList(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointmentArrageList(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentDocInfoBean>> getAppointmentDocInfo(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointmentDocInfo(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentTimeSlotBean>> getAppointmentTimeSlot(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointmentTimeSlot(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentSubmitBean>> toAppointment(Map<String, String> map) {
        api=ApiInstance();
        // Submitting a booking uses the same cached API object as every lookup on this instance.
        return api.toAppointment(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentHistoryBean>> getAlreadyAppointmentList(Map<String, String> map) {
        api=ApiInstance();
        return api.getAlreadyAppointmentList(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentHistoryDetailBean>> getAppointentDetail(Map<String, String> map) {
        api=ApiInstance();
        return api.getAppointentDetail(map);
    }

    @Override
    public Observable<BaseEntity<String>> cancelAppoinment(Map<String, String> map) {
        api=ApiInstance();
        // Cancel result comes back as BaseEntity of String, passed through without inspection.
        return api.cancelAppoinment(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentPayBean>> toPayAppoinment(Map<String, String> map) {
        api=ApiInstance();
        return api.toPayAppoinment(map);
    }

    @Override
    public Observable<BaseEntity<AppointmentPatientDetail>> loadPatientInfoDetail(Map<String, String> map) {
        api=ApiInstance();
        // Last pass-through. The same cache-then-forward steps apply to it as to every method
        // above.
        return api.loadPatientInfoDetail(map);
    }
}
