/*
 * Fetches inspection data for IRecordInspectView. showInspectDate forwards the caller's map to the
 * model, runs the request on the io scheduler and passes the BaseEntity reply unchanged to the
 * view on the Android main thread. A failure only shows a toast with the throwable's message.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.InspectBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IRecordInspectPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordInspectView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordInspectPresenter implements IRecordInspectPresenter {

    private IRecordInspectView view;
    private IContractManageModel model;

    public RecordInspectPresenter(IRecordInspectView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void showInspectDate(Map<String, String> map) {

        // The model's inquireApplyCheckPageList backs this call. The request runs on io, and the
        // result is delivered on the main thread because onNext calls the view.
        this.model.inquireApplyCheckPageList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<InspectBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ViewInject.toast("获取数据失败:" + throwable.getMessage());

            }

            @Override
            public void onNext(BaseEntity<InspectBean> inspectBeanBaseEntity) {
                view.showInspectDate(inspectBeanBaseEntity);
            }
        });
    }
}
