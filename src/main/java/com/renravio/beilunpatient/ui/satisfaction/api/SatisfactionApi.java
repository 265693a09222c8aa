package com.renravio.beilunpatient.ui.satisfaction.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * @description 满意度模块api
 */
public interface SatisfactionApi {

    /**
     * 查询用户满意度
     * @param filedMap userId/userType
     */
    @FormUrlEncoded
    @POST("inquireUserSatisfactionPageList.json")
    Observable<BaseEntity<SatisfactionDateBean>> inquireUserSurveyPageList(@FieldMap Map<String,String> filedMap);

    /**
     * 获取问卷问题列表
     * @param filedMap satisfactionId
     */
    @FormUrlEncoded
    @POST("inquireSatisfactionTemplateDtl.json")
    Observable<BaseEntity<SatisfactionDtlBean>> getSatisfactionDtl(@FieldMap Map<String,String> filedMap);

    /**
     * 生成答案
     * @param filedMap userId, userName, userType
     */
    @FormUrlEncoded
    @POST("startSatisfactionAnswer.json?")
    Observable<BaseEntity<StartSatisfactionBean>> startSatisfaction(@FieldMap Map<String, String> filedMap);

    /**
     * 查询模板类型列表
     * @param filedMap satisfactionId, jzkh
     */
    @FormUrlEncoded
    @POST("inquireSatisfactionTemplateTypeList.json?")
    Observable<BaseEntity<TemplateTypeBean>> inquireSatisfactionTemplateTypeList(@FieldMap Map<String, String> filedMap);

    /**
     * 查询模板列表
     * @param filedMap templateType, jzkh
     */
    @FormUrlEncoded
    @POST("inquireSatisfactionTemplateList.json?")
    Observable<BaseEntity<TemplateBean>> inquireSatisfactionTemplateList(@FieldMap Map<String, String> filedMap);

    /**
     * 创建模板
     * @param filedMap userId, templateCode, templateName
     */
    @FormUrlEncoded
    @POST("createSatisfactionByUser.json?")
    Observable<BaseEntity<String>> createSatisfactionByUser(@FieldMap Map<String, String> filedMap);

    /**
     * 问卷作答
     * @param filedMap userId, question
     */
    @FormUrlEncoded
    @POST("updateSatisfactionAnswer.json?")
    Observable<BaseEntity<String>> updateSatisfactionAnswer(@FieldMap Map<String, String> filedMap);

    /**
     * 查询问卷作答问题详情
     * @param filedMap satisfactionId
     */
    @FormUrlEncoded
    @POST("inquireSatisfactionAnswerDetail.json?")
    Observable<BaseEntity<SatisfactionAnswerDtlBean>> getSatisfactionAnswerDtl(@FieldMap Map<String, String> filedMap);

    /**
     * 问卷调查类型列表查询
     * @param filedMap jzkh
     */
    @FormUrlEncoded
    @POST("inquireSatisfactionTemplateList.json?")
    Observable<BaseEntity<SatisfactionTypeBean>> getSatisfactionTypeList(@FieldMap Map<String, String> filedMap);

}
