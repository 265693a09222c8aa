/*
 * Declares the appointment-registration backend calls as a model contract, covering login,
 * sign-up, activation, hospital, department and doctor lookups, booking, history, cancel, pay and
 * patient details. Every method takes its request parameters as a string-to-string map and returns
 * an rx Observable of BaseEntity around the result type. RegistrationModel implements each one by
 * handing the map unchanged to the RegistrationApi method of the same name.
 */
package com.renravio.beilunpatient.ui.registration.model;

import com.renravio.beilunpatient.base.BaseEntity;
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

import java.util.Map;

import rx.Observable;

/**
 * Method names match RegistrationApi exactly, including their spellings, so renaming one here also
 * needs the override in RegistrationModel and the forwarded call changed.
 */
public interface IRegistrationModel {

    //登录
    Observable<BaseEntity<AppointmentLoginBean>> appointmentLogin(Map<String, String> map);

    //公共注册
    Observable<BaseEntity<String>> appointmentRegister(Map<String, String> map);

    //公共免密获取激活码
    Observable<BaseEntity<String>> sendActiveCodeNoPassWord(Map<String, String> map);

    //公共免密激活
    Observable<BaseEntity<String>> appointmentActivationNoPassword(Map<String, String> map);

    //预约挂号医院列表
    Observable<BaseEntity<AppointmentHospitalBean>> appointmenthospitalList(Map<String, String> map);

    //预约挂号科室接口
    Observable<BaseEntity<AppointmentDepData>> getAppointentDep(Map<String, String> map);

    //预约挂号中心科室接口
    Observable<BaseEntity<AppointmentDepBean>> getAppointentDepCenter(Map<String, String> map);

    //预约医生列表查询
    Observable<BaseEntity<AppointmentDocBean>> getAppointmentDocList(Map<String, String> map);

    /**
     * Yields an AppointmentDepInfoBean. The model layer neither checks nor adds keys in the map,
     * so the caller must supply every parameter.
     */
    Observable<BaseEntity<AppointmentDepInfoBean>> getAppointmentDepinfo(Map<String, String> map);

    /**
     * Yields an AppointmentArrageBean built from whatever query keys the map carries.
     */
    Observable<BaseEntity<AppointmentArrageBean>> getAppointmentArrageList(Map<String, String> map);

    /**
     * Yields an AppointmentDocInfoBean. As with the other methods, an empty map is forwarded as
     * is.
     */
    Observable<BaseEntity<AppointmentDocInfoBean>> getAppointmentDocInfo(Map<String, String> map);

    //预约医生出诊信息详情查询
    Observable<BaseEntity<AppointmentTimeSlotBean>> getAppointmentTimeSlot(Map<String, String> map);

    //预约提交接口
    Observable<BaseEntity<AppointmentSubmitBean>> toAppointment(Map<String, String> map);

    //已预约列表
    Observable<BaseEntity<AppointmentHistoryBean>> getAlreadyAppointmentList(Map<String, String> map);

    /**
     * Yields an AppointmentHistoryDetailBean for the entry identified by the map.
     */
    Observable<BaseEntity<AppointmentHistoryDetailBean>> getAppointentDetail(Map<String, String> map);

    /**
     * Carries only a String payload inside BaseEntity, unlike the bean-typed lookups.
     */
    Observable<BaseEntity<String>> cancelAppoinment(Map<String, String> map);

    /**
     * Returns an AppointmentPayBean wrapped in BaseEntity. This is separate from
     * IRegistrationPayModel.generatePayOrder, which goes through a different API and yields a bare
     * String.
     */
    Observable<BaseEntity<AppointmentPayBean>> toPayAppoinment(Map<String, String> map);


    //获取当前登录人绑定的就诊人信息详情
    Observable<BaseEntity<AppointmentPatientDetail>> loadPatientInfoDetail(Map<String, String> map);

}
