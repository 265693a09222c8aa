/*
 * Loads a questionnaire's question list and, separately, a filled-in answer detail, each through
 * the model. Both requests run on an IO thread and are delivered on the main thread. Each success
 * sends the whole BaseEntity to the matching view callback, and each failure only shows a toast.
 * The two methods share no state beyond the model and view, so they can be called in either order.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionAnswerDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionDtlBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ISatisfactionDtlPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionDtlView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatisfactionDtlPresenter implements ISatisfactionDtlPresenter{

    private ISatisfactionModel model;
    private ISatisfactionDtlView view;

    public SatisfactionDtlPresenter(ISatisfactionModel model, ISatisfactionDtlView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSatisfactionDtl(Map<String, String> map) {

        model.getSatisfactionDtl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<SatisfactionDtlBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This toast reports that loading the question bank failed; the
                        // answer-detail failure below asks the user to check the network instead.
                        ViewInject.toast("获取题库详情失败");
                    }

                    @Override
                    public void onNext(BaseEntity<SatisfactionDtlBean> entity) {
                        // Runs on the main thread after observeOn. The entity's contents are not
                        // inspected before the view receives it.
                        view.getSatisfactionDtl(entity);
                    }
                });
    }

    @Override
    public void getSatisfactionAnswerDtl(Map<String, String> map) {

        model.getSatisfactionAnswerDtl(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<SatisfactionAnswerDtlBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<SatisfactionAnswerDtlBean> entity) {
                        // As with the questions, the whole entity goes to the view on the main
                        // thread without any check.
                        view.getSatisfactionAnswerDtl(entity);
                    }
                });
    }
}
