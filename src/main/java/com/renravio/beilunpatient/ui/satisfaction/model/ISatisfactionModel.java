package com.renravio.beilunpatient.ui.satisfaction.model;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;

import java.util.Map;

import rx.Observable;

public interface ISatisfactionModel {

    /**
     * 查询用户满意度
     * @param map userId/userType
     */
    Observable<BaseEntity<SatisfactionDateBean>> inquireUserSurveyPageList(Map<String,String> map);

    /**
     * 获取问卷问题列表
     * @param map satisfactionId
     */
    Observable<BaseEntity<SatisfactionDtlBean>> getSatisfactionDtl(Map<String,String> map);

    /**
     * 生成问卷作答id
     * @param map satisfactionId,userId,userName,userType
     */
    Observable<BaseEntity<StartSatisfactionBean>> startSatisfaction(Map<String,String> map);

    /**
     * 查询模板类型列表
     * @param map satisfactionId, jzkh
     */
    Observable<BaseEntity<TemplateTypeBean>> inquireSatisfactionTemplateTypeList(Map<String, String> map);

    /**
     * 查询模板列表
     * @param map templateType, jzkh
     */
    Observable<BaseEntity<TemplateBean>> inquireSatisfactionTemplateList(Map<String, String> map);

    /**
     * 创建模板
     * @param map userId, templateCode, templateName
     */
    Observable<BaseEntity<String>> createSatisfactionByUser(Map<String, String> map);

    /**
     * 问卷作答
     * @param map userId, question
     */
    Observable<BaseEntity<String>> updateSatisfactionAnswer(Map<String, String> map);

    /**
     * 查询问卷作答问题详情
     * @param map satisfactionId
     */
    Observable<BaseEntity<SatisfactionAnswerDtlBean>> getSatisfactionAnswerDtl(Map<String, String> map);

    /**
     * 问卷调查类型列表查询
     * @param map jzkh
     */
    Observable<BaseEntity<SatisfactionTypeBean>> getSatisfactionTypeList(Map<String, String> map);

}
