/*
 * Asks the model to create a questionnaire for the user and passes the server's reply to the view.
 * The call runs on an IO thread and its result is delivered on the Android main thread. The view
 * gets the whole BaseEntity on success; a failure shows only a network-status toast and never
 * reaches the view.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.ICreateSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.ICreateSatisfactionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CreateSatisfactionPresenter implements ICreateSatisfactionPresenter{

    private ISatisfactionModel model;
    private ICreateSatisfactionView view;

    public CreateSatisfactionPresenter(ISatisfactionModel model, ICreateSatisfactionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void createSatisfactionByUser(Map<String, String> map) {
        model.createSatisfactionByUser(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Subscriber<BaseEntity<String>>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {
                    // RxJava's SafeSubscriber also routes an exception thrown by the view in
                    // onNext to this method, so that case shows the same toast.
                    ViewInject.toast("请检查网络状态");
                }

                @Override
                public void onNext(BaseEntity<String> bean) {
                    // Runs on the main thread, so the view may touch widgets directly. The entity
                    // is not checked for a success flag before it is passed on.
                    view.createSatisfactionByUser(bean);
                }
            });

    }
}
