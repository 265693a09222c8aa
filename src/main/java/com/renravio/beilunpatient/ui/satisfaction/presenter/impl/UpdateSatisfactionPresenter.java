/*
 * Submits satisfaction answers by passing the caller's parameter map to the model's update call.
 * The call runs on the IO scheduler and its result goes to the view on the main thread, unchanged.
 * Any error, whatever its cause, shows a fixed toast asking the user to check the network, and the
 * view is not called.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.IUpdateSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.IUpdateSatisfactionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateSatisfactionPresenter implements IUpdateSatisfactionPresenter {

    private ISatisfactionModel model;
    private IUpdateSatisfactionView view;

    public UpdateSatisfactionPresenter(ISatisfactionModel model, IUpdateSatisfactionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void updateSatisfactionAnswer(Map<String, String> praise) {
        model.updateSatisfactionAnswer(praise).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The exception itself is neither shown nor logged.
                ViewInject.toast("请检查网络状态");
            }

            @Override
            public void onNext(BaseEntity<String> bean) {

                view.updateSatisfaction(bean);
            }
        });
    }

}
