/*
 * Fetches outpatient advice for IOutPatientAdviceView. The caller's map goes to the model on the
 * io scheduler, and the BaseEntity reply is passed unchanged to the view on the Android main
 * thread. An error only shows a toast that includes the throwable's message.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.OutPatientAdviceBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IOutPatientAdvicePresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IOutPatientAdviceView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OutPatientAdvicePresenter implements IOutPatientAdvicePresenter {

    private IOutPatientAdviceView view;
    private IContractManageModel model;

    public OutPatientAdvicePresenter(IOutPatientAdviceView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void showOutPatientAdviceDate(Map<String, String> map) {

        // This presenter's showOutPatientAdviceDate is backed by the model's
        // inquirePrescriptionInfo; the two names do not match.
        this.model.inquirePrescriptionInfo(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<OutPatientAdviceBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // The message is concatenated unchecked, so a throwable without one shows the
                // toast text followed by null.
                ViewInject.toast("获取数据失败:" + throwable.getMessage());

            }

            @Override
            public void onNext(BaseEntity<OutPatientAdviceBean> outPatientAdviceBeanBaseEntity) {
                view.showOutPatientAdviceDate(outPatientAdviceBeanBaseEntity);
            }
        });
    }
}
