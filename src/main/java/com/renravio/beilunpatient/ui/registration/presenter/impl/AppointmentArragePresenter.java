/*
 * Backs the registration schedule screen with two independent lookups: the platform schedule list
 * and a department introduction. Each method hands its parameter map to the registration model and
 * runs the resulting observable on the RxJava IO scheduler. It then delivers the reply on the
 * Android main thread to the matching view method. The two requests share only the injected model
 * and view, so they may be issued in any order and their replies can arrive in either order.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentArrageBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDepInfoBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentArragePresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentArrageView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 挂号排班页面
 */
public class AppointmentArragePresenter implements IAppointmentArragePresenter {

    private IRegistrationModel model;
    private IAppointmentArrageView view;

    public AppointmentArragePresenter(IRegistrationModel model, IAppointmentArrageView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointmentArrageList(Map<String, String> parms) {
        // The schedule reply goes to view.getAppointmentArrageList; nothing is cached in this
        // presenter, so each call makes a fresh request.
        model.getAppointmentArrageList(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentArrageBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error shows a fixed toast only; the view receives no call for this
                        // request.
                        ViewInject.toast("获取平台挂号排班信息失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentArrageBean> baseEntity) {
                        // The wrapped entity is forwarded as is, so checking any status inside it
                        // is up to the view.
                        view.getAppointmentArrageList(baseEntity);
                    }
                });
    }

    @Override
    public void getAppointmentDepinfo(Map<String, String> parms) {
        model.getAppointmentDepinfo(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentDepInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取医院科室简介失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentDepInfoBean> baseEntity) {
                        view.getAppointmentDepinfo(baseEntity);
                    }
                });
    }
}
