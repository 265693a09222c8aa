/*
 * Fetches satisfaction survey template types and templates for a view. Each public method passes
 * the caller's parameter map to the matching model query. The query runs on the IO scheduler and
 * is observed on the Android main thread, so the view callback runs on the UI thread. Results
 * reach the view unchanged, and status checks are left to the view. Failures show a toast with the
 * exception message and never reach the view.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateBean;
import com.renravio.beilunpatient.ui.satisfaction.bean.TemplateTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ITemplatePresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ITemplateView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 获取模板
 *
 */
public class TemplatePresenter implements ITemplatePresenter {

    /**
     * Both collaborators are set once in the constructor, and each query reads them when it
     * subscribes.
     */
    private ISatisfactionModel model;
    private ITemplateView view;

    public TemplatePresenter(ISatisfactionModel model, ITemplateView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquireSatisfactionTemplateTypeList(Map<String, String> praise) {
        // Switching to the main thread before subscribe lets onNext call view methods that touch
        // widgets.
        model.inquireSatisfactionTemplateTypeList(praise).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TemplateTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so the view gets no callback for this request
                        // and only the toast reports it.
                        ViewInject.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity<TemplateTypeBean> bean) {
                        view.inquireSatisfactionTemplateTypeList(bean);
                    }


                });
    }

    @Override
    public void inquireSatisfactionTemplateList(Map<String, String> praise) {
        // Uses the same thread handoff as the type query, but the result is typed as TemplateBean.
        model.inquireSatisfactionTemplateList(praise).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TemplateBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity<TemplateBean> bean) {
                        view.inquireSatisfactionTemplateList(bean);
                    }

                });
    }

}
