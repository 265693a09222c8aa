/*
 * Runs the detail query for its view. The model's Observable is subscribed on the IO scheduler and
 * delivered on the Android main thread, so the view callback runs on the UI thread. A failure only
 * raises a fixed toast asking the user to check the network. A successful result passes just the
 * unwrapped datas to the view.
 */
package com.renravio.beilunpatient.ui.test.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;
import com.renravio.beilunpatient.ui.test.model.ITestDetailModel;
import com.renravio.beilunpatient.ui.test.presenter.ITestDetaiPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestDetaiPresenter implements ITestDetaiPresenter {

    private ITestDetailView view;
    private ITestDetailModel model;

    public TestDetaiPresenter(ITestDetailView view, ITestDetailModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireAssayDetail(Map<String, String> param) {
        // The returned Subscription is not stored, so this request is not tied to the composite
        // unsubscribe used by the scan detail presenter.
        model.inquireAssayDetail(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AssayDtlRowSet>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is not passed to the view, so the view keeps whatever it was
                        // already showing.
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<AssayDtlRowSet> bean) {
                        // The view gets the inner datas rather than the BaseEntity wrapper.
                        view.showTestDetail(bean.getDatas());
                    }
                });
    }
}
