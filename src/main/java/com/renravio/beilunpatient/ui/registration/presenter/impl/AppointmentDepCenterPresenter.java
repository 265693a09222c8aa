/*
 * Fetches department data for the department centre through the registration model and forwards it
 * to the view. The request runs on the RxJava IO scheduler and the reply is delivered on the
 * Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentDepCenterPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDepCenterView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentDepCenterPresenter implements IAppointmentDepCenterPresenter {

    private IRegistrationModel model;
    private IAppointmentDepCenterView view;

    public AppointmentDepCenterPresenter(IRegistrationModel model, IAppointmentDepCenterView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointentDep(Map<String, String> parms) {
        // Although the presenter method is named getAppointentDep, it calls the model's
        // getAppointentDepCenter, whose result type is AppointmentDepBean rather than the
        // AppointmentDepData used by AppointmentDepPresenter.
        model.getAppointentDepCenter(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<BaseEntity<AppointmentDepBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a fixed toast and skips the view callback, so the view hears
                // only of successful replies.
                ViewInject.toast("获取科室失败");
            }

            @Override
            public void onNext(BaseEntity<AppointmentDepBean> baseEntity) {
                view.getAppointentDep(baseEntity);
            }
        });
    }

}
