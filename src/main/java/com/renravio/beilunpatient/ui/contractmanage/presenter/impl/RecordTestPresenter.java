/*
 * Fetches test data for IRecordTestView. showTestDate forwards the caller's map to the model, runs
 * the request on the io scheduler and passes the BaseEntity reply unchanged to the view on the
 * Android main thread. A failure only shows a toast with the throwable's message.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.contractmanage.bean.TestBean;
import com.renravio.beilunpatient.ui.contractmanage.model.IContractManageModel;
import com.renravio.beilunpatient.ui.contractmanage.presenter.IRecordTestPresenter;
import com.renravio.beilunpatient.ui.contractmanage.ui.view.IRecordTestView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RecordTestPresenter implements IRecordTestPresenter {

    private IRecordTestView view;
    private IContractManageModel model;

    public RecordTestPresenter(IRecordTestView view, IContractManageModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void showTestDate(Map<String, String> map) {

        // The model's inquireApplyAssayPageList backs this call. Its result comes back on the main
        // thread because onNext touches the view.
        this.model.inquireApplyAssayPageList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<TestBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable throwable) {
                ViewInject.toast("获取数据失败:" + throwable.getMessage());

            }

            @Override
            public void onNext(BaseEntity<TestBean> testBeanBaseEntity) {
                view.showTestDate(testBeanBaseEntity);
            }
        });

    }
}
