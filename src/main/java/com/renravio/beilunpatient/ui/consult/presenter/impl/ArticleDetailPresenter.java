/*
 * Connects the article detail screen to the model. It subscribes to the detail query on the IO
 * scheduler and hands the result to the view on the Android main thread; if the request fails it
 * shows a toast instead. The only state it keeps is the model and view given at construction.
 */
package com.renravio.beilunpatient.ui.consult.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsDetailBean;
import com.renravio.beilunpatient.ui.consult.model.IArticleModel;
import com.renravio.beilunpatient.ui.consult.presenter.IArticleDetailPresenter;
import com.renravio.beilunpatient.ui.consult.ui.view.IArticleDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticleDetailPresenter implements IArticleDetailPresenter {

    private IArticleModel model;
    private IArticleDetailView view;

    public ArticleDetailPresenter(IArticleModel model, IArticleDetailView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquireNewsDetailForIndex(Map<String, String> map) {
        // subscribeOn keeps the network call off the UI thread. observeOn is needed because the
        // view callback touches widgets, which Android allows only on the main thread.
        model.inquireNewsDetailForIndex(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity<NewsDetailBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("查询查询新闻详情失败");
                    }

                    @Override
                    public void onNext(BaseListEntity<NewsDetailBean> bean) {
                        view.inquireNewsDetailForIndex(bean);
                    }
                });
    }
}
