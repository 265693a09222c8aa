/*
 * Fetches the discharge summary for IRecordSummaryView. summaryOfDischarge forwards the caller's
 * map to the model method of the same name, subscribes on the io scheduler and hands the reply to
 * the view on the Android main thread. An error shows a toast with the throwable's message, and
 * completion does nothing.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.RecordSummaryBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IRecordSummaryPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordSummaryView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordSummaryPresenter implements IRecordSummaryPresenter {

    private IRecordSummaryView view;
    private IContractManageModel model;

    public RecordSummaryPresenter(IRecordSummaryView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void summaryOfDischarge(Map<String, String> map) {

        this.model.summaryOfDischarge(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<RecordSummaryBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The message is appended unchecked, so a throwable without one gives a
                        // toast ending in null.
                        ViewInject.toast("获取数据失败:" + throwable.getMessage());

                    }

                    // This receives the BaseEntity<RecordSummaryBean> reply, whatever the
                    // parameter name suggests, and passes it to the view unchanged.
                    @Override
                    public void onNext(BaseEntity<RecordSummaryBean> testBeanBaseEntity) {
                        view.summaryOfDischarge(testBeanBaseEntity);

                    }
                });

    }
}
