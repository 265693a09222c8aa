/*
 * Declares the Retrofit endpoints for health-education articles, a paged list query and a detail
 * query. Both send the caller's map as a form-encoded POST body and return RxJava Observables that
 * make the request only when subscribed.
 */
package com.renravio.beilunpatient.ui.consult.api;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface ArticleApi {

    /**
     * 查询健康宣教列表
     *
     * @param map
     * @return
     */
    @POST("inquireNewsListForIndex.json?")
    @FormUrlEncoded
    Observable<BaseListEntity<NewsInfoBean>> inquireArticlePageList(@FieldMap Map<String, String> map);

    /**
     * 查询健康宣教详情
     *
     * @param map
     * @return
     */
    @POST("inquireNewsDetailForIndex.json?")
    @FormUrlEncoded
    Observable<BaseListEntity<NewsDetailBean>> inquireNewsDetailForIndex(@FieldMap Map<String, String> map);

}
