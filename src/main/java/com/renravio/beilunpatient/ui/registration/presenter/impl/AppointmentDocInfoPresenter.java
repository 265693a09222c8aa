/*
 * Loads one doctor's detailed information for the doctor registration detail screen. The parameter
 * map goes straight to the registration model, and the observable is subscribed on the RxJava IO
 * scheduler and observed on the Android main thread. The AppointmentDocInfoBean reply is passed
 * unchanged to the view.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentDocInfoBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentDocInfoPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDocInfoView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 医生挂号详情界面
 */
public class AppointmentDocInfoPresenter implements IAppointmentDocInfoPresenter {

    private IRegistrationModel model;
    private IAppointmentDocInfoView view;

    public AppointmentDocInfoPresenter(IRegistrationModel model, IAppointmentDocInfoView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointmentDocInfo(Map<String, String> parms) {
        // The method returns at once; the view method runs later, once per item the model's
        // observable emits.
        model.getAppointmentDocInfo(parms)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentDocInfoBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error the view is not called, so only the toast tells the user the
                        // lookup failed.
                        ViewInject.toast("获取医生详细信息失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentDocInfoBean> baseEntity) {
                        view.getAppointmentDocInfo(baseEntity);
                    }
                });
    }

}
