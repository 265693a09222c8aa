/*
 * Runs the paged assay list query for its view. The network call runs on the IO scheduler and
 * results arrive on the Android main thread. Unlike the detail presenters, it hands the whole
 * BaseEntity to the view. Any failure only shows the fixed network-check toast.
 */
package com.renravio.beilunpatient.ui.test.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.model.ITestModel;
import com.renravio.beilunpatient.ui.test.presenter.ITestListPresenter;
import com.renravio.beilunpatient.ui.test.ui.view.ITestListView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TestListPresenter implements ITestListPresenter {
    private ITestListView view;
    private ITestModel model;

    public TestListPresenter(ITestListView view, ITestModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireAssayPageList(Map<String, String> param) {
        // subscribeOn(io) keeps the network call off the main thread, and observeOn(mainThread)
        // makes onNext and onError safe for UI work.
        model.inquireAssayPageList(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AssayRowSet>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view gets no error callback, so a failed page leaves the list as it
                        // was.
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<AssayRowSet> bean) {
                        // The full wrapper is passed, so the view reads the rows from BaseEntity
                        // itself.
                        view.showTestList(bean);
                    }
                });
    }
}
