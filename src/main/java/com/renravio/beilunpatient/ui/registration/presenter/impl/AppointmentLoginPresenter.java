/*
 * Logs a member in for appointment registration: the parameter map is passed to the registration
 * model, the request runs on the RxJava IO scheduler, and the AppointmentLoginBean reply is handed
 * to the view on the Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentLoginBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentLoginPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentLoginView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 预约挂号登陆
 */
public class AppointmentLoginPresenter implements IAppointmentLoginPresenter {

    private IRegistrationModel model;
    private IAppointmentLoginView view;

    public AppointmentLoginPresenter(IRegistrationModel model, IAppointmentLoginView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void appointmentLogin(Map<String, String> parms) {
        // No login state is kept here; the presenter holds only the model and view, so storing the
        // login result is up to the view.
        model.appointmentLogin(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentLoginBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Any error signalled by the observable ends in a toast only, while a
                        // reply that arrives normally goes to onNext whatever its content.
                        ViewInject.toast("预约挂号会员登陆失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentLoginBean> baseEntity) {
                        view.appointmentLogin(baseEntity);
                    }
                });
    }
}
