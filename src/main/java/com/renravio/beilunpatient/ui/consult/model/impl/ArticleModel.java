/*
 * Implements the article model by forwarding each query to an ArticleApi proxy created on first
 * use. It returns that Observable unchanged, so no request is sent until a presenter subscribes.
 */
package com.renravio.beilunpatient.ui.consult.model.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.api.ArticleApi;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;
import com.renravio.beilunpatient.ui.consult.model.IArticleModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class ArticleModel implements IArticleModel {

    /**
     * Null until the first query; each query stores the result of ApiInstance here, so later calls
     * reuse the same proxy instead of building a new one.
     */
    private ArticleApi api;

    public ArticleApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(ArticleApi.class);
    }


    @Override
    public Observable<BaseListEntity<NewsInfoBean>> inquireArticlePageList(Map<String, String> map) {
        api = ApiInstance();
        return api.inquireArticlePageList(map);
    }

    @Override
    public Observable<BaseListEntity<NewsDetailBean>> inquireNewsDetailForIndex(Map<String, String> map) {
        api = ApiInstance();
        return api.inquireNewsDetailForIndex(map);
    }
}
