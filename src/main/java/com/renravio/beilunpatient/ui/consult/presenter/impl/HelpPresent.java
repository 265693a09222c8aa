/*
 * Fetches one attachment's file record per call. The request runs on the IO scheduler, and the
 * parsed MailFileBean goes to the view's getFileData on the main thread; a failed request only
 * raises a toast.
 */
package com.renravio.beilunpatient.ui.consult.presenter.impl;

import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;
import com.renravio.beilunpatient.ui.consult.model.IHelpModel;
import com.renravio.beilunpatient.ui.consult.presenter.IHelpPresent;
import com.renravio.beilunpatient.ui.consult.ui.view.IHelpView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpPresent implements IHelpPresent {
    private IHelpModel model;
    private IHelpView view;

    public HelpPresent(IHelpModel model, IHelpView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getFileData(Map<String, String> param) {
        // Each call starts its own subscription, so several calls in a row, one per attachment as
        // the detail screen makes them, can complete in any order.
        model.getFileData(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MailFileBean>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取附件信息失败");
                    }

                    @Override
                    public void onNext(MailFileBean bean) {
                        view.getFileData(bean);
                    }
                });
    }
}
