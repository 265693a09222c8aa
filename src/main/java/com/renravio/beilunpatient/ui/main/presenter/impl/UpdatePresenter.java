/*
 * Asks the server for the latest Android version and answers each reply with one of two view
 * calls: showUpdateInfo with the first row when the status is "200" and rows exist, fail
 * otherwise. A request that fails outright shows a toast and then calls fail too.
 */
package com.renravio.beilunpatient.ui.main.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.UpdateBean;
import com.renravio.beilunpatient.ui.main.model.impl.UpdateModel;
import com.renravio.beilunpatient.ui.main.presenter.IUpdatePresenter;
import com.renravio.beilunpatient.ui.main.ui.view.IUpdateView;

import java.util.HashMap;
import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Hands the latest version to the view, which compares it with the installed one.
 */
public class UpdatePresenter implements IUpdatePresenter {

    private UpdateModel model;
    private IUpdateView view;

    public UpdatePresenter(UpdateModel model, IUpdateView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void update() {
        Map<String, String> params = new HashMap<>();
        // The only parameter sent is appKey "Android".
        params.put("appKey", "Android");
        model.inquireLatestAppVersion(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<UpdateBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("检查更新失败");
                        // Calling fail here as well means the view hears back both when the
                        // request fails and when the reply is unusable.
                        view.fail();
                    }

                    @Override
                    public void onNext(BaseEntity<UpdateBean> bean) {
                        // For example, status "200" with an empty row list goes to fail, not to
                        // showUpdateInfo.
                        if (bean.getStatus().equals("200") && bean.getDatas().size() > 0) {
                            view.showUpdateInfo(bean.getDatas().get(0));
                        } else {
                            view.fail();
                        }
                    }
                });
    }
}
