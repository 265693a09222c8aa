/*
 * Lets presenters depend on this interface rather than on Retrofit. Each method takes the form
 * fields as a map and returns an Observable of a BaseListEntity wrapper holding list items or
 * detail records.
 */
package com.renravio.beilunpatient.ui.consult.model;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;

import java.util.Map;

import rx.Observable;

public interface IArticleModel {

    /**
     * 查询健康宣教列表
     *
     * @param map
     * @return
     */
    Observable<BaseListEntity<NewsInfoBean>> inquireArticlePageList(Map<String, String> map);

    /**
     * 查询健康宣教详情
     *
     * @param map
     * @return
     */
    Observable<BaseListEntity<NewsDetailBean>> inquireNewsDetailForIndex(Map<String, String> map);
}
