/*
 * Sends an appointment cancellation through the registration model and reports the outcome to the
 * view. The request runs on the RxJava IO scheduler and the reply is observed on the Android main
 * thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentCancelPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentCancelView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 退号界面
 */
public class AppointmentCancelPresenter implements IAppointmentCancelPresenter {

    private IRegistrationModel model;
    private IAppointmentCancelView view;

    public AppointmentCancelPresenter(IRegistrationModel model, IAppointmentCancelView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void cancelAppoinment(Map<String, String> parms) {
        // The presenter does not inspect the map or the reply; the map is passed through and the
        // view decides what the returned entity means.
        model.cancelAppoinment(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<BaseEntity<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // On error only a toast appears and view.cancelAppoinment is not called.
                ViewInject.toast("预约退号失败");
            }

            @Override
            public void onNext(BaseEntity<String> baseEntity) {
                view.cancelAppoinment(baseEntity);
            }
        });
    }

}
