/*
 * Requests a payment order for a registration through the payment model rather than the
 * registration model. The request runs on the RxJava IO scheduler and the reply is delivered on
 * the Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.ui.registration.model.IRegistrationPayModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentPayPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentPayView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预约挂号支付页面
 */
public class AppointmentPayPresenter implements IAppointmentPayPresenter {

    private IRegistrationPayModel model;
    private IAppointmentPayView view;

    public AppointmentPayPresenter(IRegistrationPayModel model, IAppointmentPayView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void generatePayOrder(Map<String, String> params) {
        // Unlike the other presenters, the reply is a plain String, not a BaseEntity, and is
        // forwarded to the view untouched.
        model.generatePayOrder(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<String>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error only the toast is shown; the view is not called.
                ViewInject.toast("生成预约挂号支付订单号失败");
            }

            @Override
            public void onNext(String s) {
                view.generatePayOrder(s);
            }
        });
    }

}
