/*
 * Links IHospitalizationRecordView to the model. inquireHospitalizationHistory forwards the
 * caller's map, runs the request on the io scheduler and hands each reply, still wrapped in
 * BaseEntity, to the view on the Android main thread. A failure shows a fixed toast without the
 * error text, and completion does nothing.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.HospitalizationRecordBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IHospitalizationRecordPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IHospitalizationRecordView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HospitalizationRecordPresenter implements IHospitalizationRecordPresenter {

    private IHospitalizationRecordView view;
    private IContractManageModel model;

    public HospitalizationRecordPresenter(IHospitalizationRecordView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireHospitalizationHistory(Map<String, String> map) {
        // The request is subscribed on io so it runs off the main thread. Results come back on the
        // main thread because onNext calls the view.
        this.model.inquireHospitalizationHistory(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<HospitalizationRecordBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ViewInject.toast("获取患者住院就诊记录失败");
            }

            @Override
            public void onNext(BaseEntity<HospitalizationRecordBean> bean) {
                view.getHospitalizationHistory(bean);
            }
        });

    }
}
