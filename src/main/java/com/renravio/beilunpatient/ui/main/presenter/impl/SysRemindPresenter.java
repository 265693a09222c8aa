/*
 * Fetches the patient's task counts in the background and delivers each reply to
 * ISysRemindView.showSysRemindCount on the main thread; checking the status is left to the view.
 */
package com.renravio.beilunpatient.ui.main.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.TaskCountData;
import com.renravio.beilunpatient.ui.main.model.impl.SysRemindModel;
import com.renravio.beilunpatient.ui.main.ui.view.ISysRemindView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the patient's pending count for the doctor tab; errors leave the badge as it is.
 */
public class SysRemindPresenter {

    private SysRemindModel model;
    private ISysRemindView view;

    public SysRemindPresenter(SysRemindModel model, ISysRemindView view) {
        this.model = model;
        this.view = view;
    }

    public void inquirePatientTaskCount(Map<String, String> map) {
        // The request runs on an io thread and the result is delivered on the main thread, since
        // the view redraws its grid with it.
        model.inquirePatientTaskCount(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TaskCountData>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(BaseEntity<TaskCountData> bean) {
                        view.showSysRemindCount(bean);
                    }
                });
    }
}
