package com.renravio.beilunpatient.ui.registration.api;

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

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * 挂号接口
 */

public interface RegistrationApi {
    //    预约挂号-登录
    @FormUrlEncoded
    @POST("appointmentYXLogin.json")
    Observable<BaseEntity<AppointmentLoginBean>> appointmentLogin(@FieldMap Map<String, String> baseParam);

    //    预约挂号-注册
    @FormUrlEncoded
    @POST("appointmentRegister.json")
    Observable<BaseEntity<String>> appointmentRegister(@FieldMap Map<String, String> baseParam);

    //    预约挂号-查看就诊人
    @FormUrlEncoded
    @POST("loadPatientInfoDetail.json")
    Observable<BaseEntity<AppointmentPatientDetail>> loadPatientInfoDetail(@FieldMap Map<String, String> baseParam);

    //    预约挂号-发送短信验证码
    @FormUrlEncoded
    @POST("sendActiCode.json")
    Observable<BaseEntity<String>> sendActiveCodeNoPassWord(@FieldMap Map<String, String> baseParam);

    //    预约挂号-无密码激活
    @FormUrlEncoded
    @POST("appointmentActivation.json")
    Observable<BaseEntity<String>> appointmentActivationNoPassword(@FieldMap Map<String, String> baseParam);

    //   预约挂号-获取预约挂号可预约医院
    @FormUrlEncoded
    @POST("appointmenthospitalList.json")
    Observable<BaseEntity<AppointmentHospitalBean>> appointmenthospitalList(@FieldMap Map<String, String> baseParam);

    //    预约挂号-获取指定医院预约挂号科室详情
    @FormUrlEncoded
    @POST("getAppointmentDepinfo.json")
    Observable<BaseEntity<AppointmentDepInfoBean>> getAppointmentDepinfo(@FieldMap Map<String, String> baseParam);

    //    预约挂号-获取指定科室下的所有专家
    @FormUrlEncoded
    @POST("getAppointmentDocList.json")
    Observable<BaseEntity<AppointmentDocBean>> getAppointmentDocList(@FieldMap Map<String, String> baseParam);

    //    预约挂号-获取指定医院预约挂号专家详情
    @FormUrlEncoded
    @POST("getAppointmentDocInfo.json")
    Observable<BaseEntity<AppointmentDocInfoBean>> getAppointmentDocInfo(@FieldMap Map<String, String> baseParam);

    //    预约挂号-根据医生ID获取排号列表
    @FormUrlEncoded
    @POST("getAppointmentArrageList.json")
    Observable<BaseEntity<AppointmentArrageBean>> getAppointmentArrageList(@FieldMap Map<String, String> baseParam);

    //    统一支付-获取预约挂号时段
    @FormUrlEncoded
    @POST("getAppointmentTimeSlot.json")
    Observable<BaseEntity<AppointmentTimeSlotBean>> getAppointmentTimeSlot(@FieldMap Map<String, String> baseParam);

    //    预约挂号-预约挂号提交线上预约
    @FormUrlEncoded
    @POST("toAppointment.json")
    Observable<BaseEntity<AppointmentSubmitBean>> toAppointment(@FieldMap Map<String, String> baseParam);

    //    统一支付-预约挂号确认支付
    @FormUrlEncoded
    @POST("toPayAppoinment.json")
    Observable<BaseEntity<AppointmentPayBean>> toPayAppoinment(@FieldMap Map<String, String> baseParam);

    //    预约挂号-已预约列表
    @FormUrlEncoded
    @POST("getAlreadyAppointmentList.json")
    Observable<BaseEntity<AppointmentHistoryBean>> getAlreadyAppointmentList(@FieldMap Map<String, String> baseParam);

    //    预约挂号-挂号记录
    @FormUrlEncoded
    @POST("getAppointentDetail.json")
    Observable<BaseEntity<AppointmentHistoryDetailBean>> getAppointentDetail(@FieldMap Map<String, String> baseParam);

    //    门诊缴费科室二级目录
    @FormUrlEncoded
    @POST("getAppointentDepCenter.json")
    Observable<BaseEntity<AppointmentDepBean>> getAppointentDepCenter(@FieldMap Map<String, String> baseParam);

    //    预约挂号-科室列表
    @FormUrlEncoded
    @POST("getAppointentDep.json")
    Observable<BaseEntity<AppointmentDepData>> getAppointentDep(@FieldMap Map<String, String> baseParam);


    //    预约挂号-取消预约
    @FormUrlEncoded
    @POST("cancelAppoinment.json")
    Observable<BaseEntity<String>> cancelAppoinment(@FieldMap Map<String, String> baseParam);

}
