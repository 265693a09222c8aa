/*
 * Loads a page of health-education articles for a list view. The model's Observable is subscribed
 * on the IO scheduler, each emitted page goes to showArticlePageList on the main thread, and any
 * error becomes a toast rather than a view call.
 */
package com.renravio.beilunpatient.ui.consult.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.consult.bean.NewsInfoBean;
import com.renravio.beilunpatient.ui.consult.model.IArticleModel;
import com.renravio.beilunpatient.ui.consult.presenter.IArticlePresenter;
import com.renravio.beilunpatient.ui.consult.ui.view.IArticleView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ArticlePresenter implements IArticlePresenter {

    private IArticleModel model;
    private IArticleView view;

    public ArticlePresenter(IArticleModel model, IArticleView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquireArticlePageList(Map<String, String> map) {
        model.inquireArticlePageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity<NewsInfoBean>>() {
                    // Nothing to do on completion, because onNext has already delivered the page.
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the view receives nothing, so whatever list it already shows
                        // stays unchanged.
                        ViewInject.toast("查询健康宣教失败");
                    }

                    @Override
                    public void onNext(BaseListEntity<NewsInfoBean> bean) {
                        view.showArticlePageList(bean);
                    }
                });
    }

}
