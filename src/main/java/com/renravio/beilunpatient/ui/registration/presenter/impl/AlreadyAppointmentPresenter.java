/*
 * Loads the list of already booked appointments through the registration model and passes the
 * response to the view. The model's observable is subscribed on the RxJava IO scheduler and
 * observed on the Android main thread. The request therefore runs in the background, while the
 * view callback runs where UI updates are allowed.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAlreadyAppointmentPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAlreadyAppointmentView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 已预约记录界面
 */
public class AlreadyAppointmentPresenter implements IAlreadyAppointmentPresenter {

    private IRegistrationModel model;
    private IAlreadyAppointmentView view;

    public AlreadyAppointmentPresenter(IRegistrationModel model, IAlreadyAppointmentView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAlreadyAppointmentList(Map<String, String> parms) {
        // Returns immediately; the map goes to the model unchanged and the result arrives later in
        // onNext.
        model.getAlreadyAppointmentList(parms).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<AppointmentHistoryBean>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a toast is shown; the view gets no callback.
                ViewInject.toast("查询已预约的记录失败");
            }

            @Override
            public void onNext(BaseEntity<AppointmentHistoryBean> bean) {
                view.getAlreadyAppointmentList(bean);
            }
        });
    }

}
