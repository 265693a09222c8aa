/*
 * Runs the two registration-screen network calls from IRegistrationModel. Each method subscribes
 * to the model's observable on the IO scheduler and delivers results on the Android main thread.
 * Every emitted BaseEntity goes to the matching IAppointmentRegisterView method. On error it only
 * shows a toast, so the view gets no callback.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentPatientDetail;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentRegisterPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentRegisterView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentRegisterPresenter implements IAppointmentRegisterPresenter {

	/**
	 * Model and view are fixed at construction; no method here checks either for null.
	 */
	private IRegistrationModel model;
	private IAppointmentRegisterView view;

	public AppointmentRegisterPresenter(IRegistrationModel model, IAppointmentRegisterView view) {
		this.model = model;
		this.view = view;
	}

	@Override
	public void appointmentRegister(Map<String, String> praise) {
		// Network work runs on Schedulers.io(); observeOn moves onNext and onError to the main
		// thread so the view can touch widgets.
		model.appointmentRegister(praise).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<String>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
							ViewInject.toast("预约挂号会员注册失败");
					}

					@Override
					public void onNext(BaseEntity<String> baseEntity) {
						// The entity is passed through unchecked; the view decides what its status
						// means.
						view.appointmentRegister(baseEntity);
					}

				});

	}

	@Override
	public void loadPatientInfoDetail(Map<String, String> praise) {
		// Same threading as appointmentRegister; the request map is handed to the model unchanged.
		model.loadPatientInfoDetail(praise).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<AppointmentPatientDetail>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						ViewInject.toast("获取病人详情失败");
					}

					@Override
					public void onNext(BaseEntity<AppointmentPatientDetail> baseEntity) {
						view.loadPatientInfoDetail(baseEntity);
					}

				});

	}

}
