/*
 * Loads the hospitals for the campus selection screen through the registration model and passes
 * the result to the view. The request runs on the RxJava IO scheduler and the
 * AppointmentHospitalBean reply is delivered on the Android main thread.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHospitalBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentHospitalPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentHospitalView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择院区界面
 */
public class AppointmentHospitalPresenter implements IAppointmentHospitalPresenter {

    private IRegistrationModel model;
    private IAppointmentHospitalView view;

    public AppointmentHospitalPresenter(IRegistrationModel model, IAppointmentHospitalView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void appointmenthospitalList(Map<String, String> params) {
        // The presenter does not read the map, so which hospitals come back is decided by the
        // caller's parameters and the model.
        model.appointmenthospitalList(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<BaseEntity<AppointmentHospitalBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failure shows a toast and the view is not called.
                ViewInject.toast("获取所有或可预约的医院失败");
            }

            @Override
            public void onNext(BaseEntity<AppointmentHospitalBean> baseEntity) {
                view.appointmenthospitalList(baseEntity);
            }
        });
    }

}
