/*
 * Fetches data for IHospitalizationAdviceView. showHospitalizationAdviceDate sends the caller's
 * map through the model, subscribing on the io scheduler and observing on the Android main thread.
 * The reply reaches the view unchanged through the view method of the same name. An error produces
 * only a toast, and the view is not told that the request ended.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IHospitalizationAdvicePresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IHospitalizationAdviceView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HospitalizationAdvicePresenter implements IHospitalizationAdvicePresenter {

    private IHospitalizationAdviceView view;
    private IContractManageModel model;

    public HospitalizationAdvicePresenter(IHospitalizationAdviceView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void showHospitalizationAdviceDate(Map<String, String> map) {

        // The method names differ across layers: this presenter's showHospitalizationAdviceDate is
        // backed by the model's inquireInstruct.
        this.model.inquireInstruct(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<HospitalizationAdviceBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The message is concatenated as is, so a throwable with no message shows
                        // the toast text followed by null.
                        ViewInject.toast("获取数据失败:" + throwable.getMessage());

                    }

                    @Override
                    public void onNext(BaseEntity<HospitalizationAdviceBean> hospitalizationAdviceBeanBaseEntity) {
                        view.showHospitalizationAdviceDate(hospitalizationAdviceBeanBaseEntity);
                    }
                });
    }
}
