/*
 * Fetches the list of doctors available for registration: the parameter map is handed to the
 * registration model, the request runs on the RxJava IO scheduler, and the AppointmentDocBean
 * reply reaches the view on the Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentDocListPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDocListView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 医生挂号界面
 */
public class AppointmentDocListPresenter implements IAppointmentDocListPresenter {

    /**
     * Set once by the constructor and only read afterwards; neither is null-checked, so a null
     * model fails as soon as a request is made.
     */
    private IRegistrationModel model;
    private IAppointmentDocListView view;

    public AppointmentDocListPresenter(IRegistrationModel model, IAppointmentDocListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointmentDocList(Map<String, String> parms) {
        model.getAppointmentDocList(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentDocBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors produce a toast and no view callback.
                        ViewInject.toast("获取挂号医生列表失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentDocBean> baseEntity) {
                        // Any handling of the list, including an empty one, is left to the view;
                        // the entity is forwarded unchanged.
                        view.getAppointmentDocList(baseEntity);
                    }
                });
    }
}
