/*
 * Drives the activation-code screen: one method asks for an activation code to be sent, the other
 * submits activation of a member without a password. Each passes its parameter map to the
 * registration model, runs the observable on the RxJava IO scheduler and reports on the Android
 * main thread. Both replies are a BaseEntity of String forwarded unchanged to the matching view
 * method, and a failure only shows a toast.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentAuthPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentAuthView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 发送激活码页面
 */
public class AppointmentAuthPresenter implements IAppointmentAuthPresenter {

    private IRegistrationModel model;
    private IAppointmentAuthView view;

    public AppointmentAuthPresenter(IRegistrationModel model, IAppointmentAuthView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void sendActiveCodeNoPassWord(Map<String, String> parms) {
        // Nothing here makes the code request come before activation; the presenter simply
        // forwards whichever call the view makes.
        model.sendActiveCodeNoPassWord(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取激活码失败");
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        // Delivered on the main thread, so the view may update widgets directly
                        // from this callback.
                        view.sendActiveCodeNoPassWord(baseEntity);
                    }
                });
    }


    @Override
    public void appointmentActivationNoPassword(Map<String, String> parms) {
        model.appointmentActivationNoPassword(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Each request has its own toast text, so the user can tell which of the
                        // two steps failed.
                        ViewInject.toast("会员无密码激活失败");
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        view.appointmentActivationNoPassword(baseEntity);
                    }
                });
    }


}
