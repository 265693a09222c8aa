/*
 * Serves the booked-appointment detail screen with two calls: loading the detail of one
 * appointment and starting payment of its fee. Each sends its parameter map to the registration
 * model, subscribes on the RxJava IO scheduler and observes on the Android main thread. It then
 * passes the wrapped reply to the view method of the same name. The calls are independent: payment
 * does not wait for or reuse the detail result, so the view supplies whatever the payment request
 * needs in its own map.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentHistoryDetailBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPayBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentDetailPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 已预约记录详情界面
 */
public class AppointmentDetailPresenter implements IAppointmentDetailPresenter {

    private IRegistrationModel model;
    private IAppointmentDetailView view;

    public AppointmentDetailPresenter(IRegistrationModel model, IAppointmentDetailView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppointentDetail(Map<String, String> parms) {
        model.getAppointentDetail(parms).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<AppointmentHistoryDetailBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failure shows a toast; the view gets no callback.
                        ViewInject.toast("查询预约记录详情失败");
                    }

                    @Override
                    public void onNext(BaseEntity<AppointmentHistoryDetailBean> bean) {
                        view.getAppointentDetail(bean);
                    }
                });
    }

    @Override
    public void toPayAppoinment(Map<String, String> parms) {
        // The AppointmentPayBean reply is passed to view.toPayAppoinment without being inspected
        // here.
        model.toPayAppoinment(parms).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()
        ).subscribe(new Subscriber<BaseEntity<AppointmentPayBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed payment request is reported only by this toast.
                ViewInject.toast("支付预约费用失败");
            }

            @Override
            public void onNext(BaseEntity<AppointmentPayBean> baseEntity) {
                view.toPayAppoinment(baseEntity);
            }
        });
    }
}
