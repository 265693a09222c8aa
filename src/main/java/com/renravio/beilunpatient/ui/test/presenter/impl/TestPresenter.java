/*
 * Runs the Blrmyy paged list query with the same pattern as the other list presenter. The work
 * runs on the IO scheduler, results come back on the Android main thread, and the full BaseEntity
 * goes to the view's scan list. Failures only show the fixed network-check toast.
 */
package com.renravio.beilunpatient.ui.test.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;
import com.renravio.beilunpatient.ui.test.model.ITestModel;
import com.renravio.beilunpatient.ui.test.presenter.ITestPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestPresenter implements ITestPresenter {
    private ITestView view;
    private ITestModel model;

    public TestPresenter(ITestView view, ITestModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireBlrmyyAssayPageList(Map<String, String> param) {
        // Each call opens an independent request, so calling again before the first finishes can
        // deliver two results to the view in arrival order.
        model.inquireBlrmyyAssayPageList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<JtRmyyAssayResult>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<JtRmyyAssayResult> bean) {
                        // The whole wrapper goes to showTestScanList; the view unwraps it.
                        view.showTestScanList(bean);
                    }
                });
    }
}
