/*
 * Loads departments for the department schedule screen: the parameter map goes to the registration
 * model, the observable runs on the RxJava IO scheduler, and the AppointmentDepData reply is
 * handed to the view on the Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepData;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentDepPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDepView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 科室排班界面
 */
public class AppointmentDepPresenter implements IAppointmentDepPresenter {

    private IRegistrationModel model;
    private IAppointmentDepView view;

    public AppointmentDepPresenter(IRegistrationModel model, IAppointmentDepView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointentDep(Map<String, String> parms) {
        // Returns before the request finishes; if called again, a second request is made and each
        // reply reaches the view separately in onNext.
        model.getAppointentDep(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<BaseEntity<AppointmentDepData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors end in a toast only; the view is not told.
                ViewInject.toast("获取科室失败");
            }

            @Override
            public void onNext(BaseEntity<AppointmentDepData> baseEntity) {
                view.getAppointentDep(baseEntity);
            }
        });
    }

}
