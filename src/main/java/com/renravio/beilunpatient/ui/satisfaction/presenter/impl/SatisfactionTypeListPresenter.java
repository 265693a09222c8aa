/*
 * Loads the list of satisfaction questionnaire types through the model. The request runs on an IO
 * thread, and the result is delivered on the Android main thread to the view's
 * getSatisfactionTypeList. Any error, including one thrown by that view callback, shows a
 * network-status toast instead.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.SatisfactionTypeBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ISatisfactionTypeListPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ISatisfactionTypeListView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SatisfactionTypeListPresenter implements ISatisfactionTypeListPresenter{

    private ISatisfactionModel model;
    private ISatisfactionTypeListView view;

    public SatisfactionTypeListPresenter(ISatisfactionModel model, ISatisfactionTypeListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getSatisfactionTypeList(Map<String, String> map) {

        // The map is passed on unchanged; according to the model interface it carries jzkh.
        model.getSatisfactionTypeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<SatisfactionTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The Throwable is discarded, so the toast text is the same for timeouts,
                        // server errors and parse failures.
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<SatisfactionTypeBean> bean) {
                        view.getSatisfactionTypeList(bean);
                    }
                });
    }
}
