/*
 * Runs the hospital check-up list query through the model off the UI thread and hands the outcome
 * to its IHosView on the main thread: each response goes to inquireBodyTestList, and an error goes
 * to fail followed by a toast.
 */
package com.renravio.beilunpatient.ui.bodyCheck.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckHosBean;
import com.renravio.beilunpatient.ui.bodyCheck.model.IBodyCheckModel;
import com.renravio.beilunpatient.ui.bodyCheck.presenter.IHosPresenter;
import com.renravio.beilunpatient.ui.bodyCheck.ui.view.IHosView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HosPresenter implements IHosPresenter {
    private IHosView view;
    private IBodyCheckModel model;

    public HosPresenter(IHosView view, IBodyCheckModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireBodyTestList(Map<String, String> parameters) {

        // The view's success handler checks status and code itself, so every response, including
        // server-reported errors, arrives through onNext.
        model.inquireBodyTestList(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity<BodyCheckHosBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // fail() lets the view stop its refresh indicators and leave the loading
                        // state.
                        view.fail();
                        // Shown after fail() has run, so the view's refresh indicators are already
                        // stopped.
                        ViewInject.toast("获取医院体检数据失败:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseListEntity<BodyCheckHosBean> hospitalRegisterBeanBaseListEntity) {
                        view.inquireBodyTestList(hospitalRegisterBeanBaseListEntity);
                    }
                });
    }

}
