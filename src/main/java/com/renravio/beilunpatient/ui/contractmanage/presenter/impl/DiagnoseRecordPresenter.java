/*
 * Links IDiagnoseRecordView to the model for one request. inquirePatientDiagnoseHistory passes the
 * caller's map to the model, runs the request on the RxJava io scheduler and delivers the result
 * on the Android main thread. A successful reply goes to the view unchanged; a failure only shows
 * a toast, and completion does nothing.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.BaseBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.DiagnoseHistoryData;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IDiagnoseRecordPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IDiagnoseRecordView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiagnoseRecordPresenter implements IDiagnoseRecordPresenter {

    private IDiagnoseRecordView view;
    private IContractManageModel model;

    public DiagnoseRecordPresenter(IDiagnoseRecordView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquirePatientDiagnoseHistory(Map<String, String> map) {
        // observeOn the main thread is needed because onNext calls into the view, and Android
        // views must be touched from the UI thread.
        this.model.inquirePatientDiagnoseHistory(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<BaseBean<DiagnoseHistoryData>>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                // This toast shows a fixed message and, unlike most presenters here, leaves out
                // the throwable's text.
                ViewInject.toast("获取患者门诊就诊记录失败");

            }

            @Override
            public void onNext(BaseEntity<BaseBean<DiagnoseHistoryData>> baseBean) {
                view.getPatientDiagnoseHistory(baseBean);
            }
        });

    }
}
