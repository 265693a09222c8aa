/*
 * Fetches the user's satisfaction survey list page through the model and hands the raw result to
 * the view. The request is subscribed on an IO thread and observed on the Android main thread, so
 * showSatisfactionPageList runs on the UI thread. Errors end in a toast and never reach the view.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDateBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ISatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatisfactionPresenter implements ISatisfactionPresenter {

    private ISatisfactionModel model;
    private ISatisfactionView view;

    public SatisfactionPresenter(ISatisfactionModel model, ISatisfactionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquireUserSurveyPageList(Map<String, String> map) {

        // Each call subscribes anew and starts its own request; nothing here cancels an earlier
        // one.
        model.inquireUserSurveyPageList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<SatisfactionDateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls onError at most once and sends no onNext after it, so a
                        // failed query shows only this toast.
                        ViewInject.toast("查询满意度失败");
                    }

                    @Override
                    public void onNext(BaseEntity<SatisfactionDateBean> entity) {
                        view.showSatisfactionPageList(entity);
                    }
                });
    }
}
