/*
 * Runs the area-with-hospitals request off the main thread and hands each reply to
 * IAreaHospView.getAreaWithHospList on the main thread, whatever its status. A failed request only
 * shows a toast, so the view gets no callback then.
 */
package com.renravio.beilunpatient.ui.main.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;
import com.renravio.beilunpatient.ui.main.model.impl.AreaHospModel;
import com.renravio.beilunpatient.ui.main.ui.view.IAreaHospView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the areas with their hospitals; the view checks the status.
 */
public class AreaHospPresenter {

    private AreaHospModel model;
    private IAreaHospView view;

    public AreaHospPresenter(AreaHospModel model, IAreaHospView view) {
        this.model = model;
        this.view = view;
    }

    public void inquireAreaWithHospList(Map<String, String> map) {
        // subscribeOn(io) runs the network call on a background thread; observeOn(mainThread) is
        // needed because the view changes the UI with the result.
        model.inquireAreaWithHospList(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AreaBean>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is not told of the failure, so any loading state it shows stays
                        // as it is.
                        ViewInject.toast("获取单位列表失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AreaBean> bean) {
                        view.getAreaWithHospList(bean);
                    }
                });
    }
}
