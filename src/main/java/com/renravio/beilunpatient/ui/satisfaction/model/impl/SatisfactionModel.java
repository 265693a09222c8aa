/*
 * Implements the satisfaction model by passing each request map unchanged to a Retrofit proxy of
 * SatisfactionApi. It returns the resulting Observable without subscribing to it; the presenters
 * subscribe. Every method first refreshes the api field through ApiInstance, so the proxy is built
 * on the first call and reused by every later call on the same model instance.
 */
package com.renravio.beilunpatient.ui.satisfaction.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.api.SatisfactionApi;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class SatisfactionModel implements ISatisfactionModel{

    /**
     * Null until the first request method runs. It is filled by the assignments in the request
     * methods, not by ApiInstance.
     */
    private SatisfactionApi api;

    /**
     * Returns the stored proxy when there is one, otherwise asks ApiUtil for a new one without
     * storing it. Callers must assign the result to api for it to be reused.
     */
    public SatisfactionApi ApiInstance(){
        return (api!=null)?api: ApiUtil.getInstance().createRetrofitApi(SatisfactionApi.class);
    }

    @Override
    public Observable<BaseEntity<SatisfactionDateBean>> inquireUserSurveyPageList(Map<String ,String> map) {
        // Storing the result here is what lets the second and later calls skip creating another
        // proxy; the other eight methods repeat the same step.
        api = ApiInstance();
        return api.inquireUserSurveyPageList(map);
    }

    @Override
    public Observable<BaseEntity<SatisfactionTypeBean>> getSatisfactionTypeList(Map<String, String> map) {
        api = ApiInstance();
        return api.getSatisfactionTypeList(map);
    }

    @Override
    public Observable<BaseEntity<StartSatisfactionBean>> startSatisfaction(Map<String, String> map) {
        api = ApiInstance();
        return api.startSatisfaction(map);
    }

    @Override
    public Observable<BaseEntity<SatisfactionAnswerDtlBean>> getSatisfactionAnswerDtl(Map<String, String> map) {
        api = ApiInstance();
        return api.getSatisfactionAnswerDtl(map);
    }

    @Override
    public Observable<BaseEntity<SatisfactionDtlBean>> getSatisfactionDtl(Map<String, String> map) {
        api = ApiInstance();
        return api.getSatisfactionDtl(map);
    }

    @Override
    public Observable<BaseEntity<String>> updateSatisfactionAnswer(Map<String,String> map){
        api = ApiInstance();
        return api.updateSatisfactionAnswer(map);
    }

    @Override
    public Observable<BaseEntity<TemplateTypeBean>> inquireSatisfactionTemplateTypeList(Map<String, String> map) {
        api = ApiInstance();
        return api.inquireSatisfactionTemplateTypeList(map);
    }

    @Override
    public Observable<BaseEntity<TemplateBean>> inquireSatisfactionTemplateList(Map<String, String> map) {
        api = ApiInstance();
        return api.inquireSatisfactionTemplateList(map);
    }

    @Override
    public Observable<BaseEntity<String>> createSatisfactionByUser(Map<String, String> map) {
        api = ApiInstance();
        return api.createSatisfactionByUser(map);
    }
}
