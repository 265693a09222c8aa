/*
 * Runs the Blrmyy detail query like the other presenters, but adds each subscription to a
 * CompositeSubscription so the owner can cancel pending requests through UnSubObservers.
 * getCompositeSubscription replaces the field with whatever RxUtils returns for the current
 * composite before each add. In RxJava 1, an unsubscribed composite at once unsubscribes anything
 * added to it, so queries started after a cancel depend on that swap.
 */
package com.renravio.beilunpatient.ui.test.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;
import com.renravio.beilunpatient.ui.test.model.ITestDetailModel;
import com.renravio.beilunpatient.ui.test.presenter.ITestScanDetaiPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestScanDetailView;
import com.renravio.beilunpatient.utils.RxUtils;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class TestScanDetailPresenter implements ITestScanDetaiPresenter {

    private ITestScanDetailView view;
    private ITestDetailModel model;
    /**
     * Created eagerly so that UnSubObservers and the first query have a composite even before any
     * call.
     */
    private CompositeSubscription compositeSubscription = new CompositeSubscription();
    public TestScanDetailPresenter(ITestScanDetailView view, ITestDetailModel model) {
        this.view = view;
        this.model = model;
    }
    @Override
    public CompositeSubscription getCompositeSubscription() {
        // Delegates to RxUtils with the current composite and keeps the result in the field.
        compositeSubscription = RxUtils.getNewCompositeSubIfUnsubscribed(compositeSubscription);
        return compositeSubscription;
    }

    @Override
    public void UnSubObservers() {
        // The isUnsubscribed check keeps a second call from unsubscribing an already finished
        // composite again.
        if (compositeSubscription != null
                && !compositeSubscription.isUnsubscribed()) {
            compositeSubscription.unsubscribe();
        }
    }

    @Override
    public void inquireBlrmyyAssayDetail(Map<String, String> param) {
        // Going through getCompositeSubscription rather than the field lets the composite be
        // refreshed before the new request is added.
        getCompositeSubscription().add(model.inquireBlrmyyAssayDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<JtRmyyAssayDetailResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure only shows the fixed network-check toast; the view is not
                        // told.
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<JtRmyyAssayDetailResult> bean) {
                        // As in the plain detail presenter, the view gets the unwrapped datas.
                        view.showTestDetail(bean.getDatas());
                    }
                }));
    }
}
