/*
 * Loads appointment time slots and submits an appointment through IRegistrationModel, with one
 * pattern for both calls. Each subscribes on the IO scheduler, observes on the Android main thread
 * and passes each emitted BaseEntity straight to the IAppointmentTimeSlotView. On failure it only
 * shows a toast, so the view gets no callback when a request errors.
 */
package com.renravio.beilunpatient.ui.registration.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentSubmitBean;
import com.renravio.beilunpatient.ui.registration.bean.AppointmentTimeSlotBean;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationModel;
import com.renravio.beilunpatient.ui.registration.presenter.IAppointmentTimeSlotPresenter;
import com.renravio.beilunpatient.ui.registration.ui.view.IAppointmentTimeSlotView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AppointmentTimeSlotPresenter implements IAppointmentTimeSlotPresenter {

	private IRegistrationModel model;
	private IAppointmentTimeSlotView view;

	public AppointmentTimeSlotPresenter(IRegistrationModel model, IAppointmentTimeSlotView view) {
		this.model = model;
		this.view = view;
	}

	@Override
	public void getAppointmentTimeSlot(Map<String, String> praise) {
		// The request map goes to the model unchanged; which keys it needs is decided by the
		// model.
		model.getAppointmentTimeSlot(praise).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<AppointmentTimeSlotBean>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						// Only a toast is shown here; view.getAppointmentTimeSlot is not called on
						// error.
						ViewInject.toast("获取预约时间段失败");
					}

					@Override
					public void onNext(BaseEntity<AppointmentTimeSlotBean> baseEntity) {
						view.getAppointmentTimeSlot(baseEntity);
					}

				});
	}

	@Override
	public void toAppointment(Map<String, String> praise) {
		// Submission runs the same way as the slot query; each emission reaches
		// view.toAppointment, so a stream with several items calls it several times.
		model.toAppointment(praise).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<BaseEntity<AppointmentSubmitBean>>() {
					@Override
					public void onCompleted() {
					}

					@Override
					public void onError(Throwable e) {
						ViewInject.toast("预约挂号失败");
					}

					@Override
					public void onNext(BaseEntity<AppointmentSubmitBean> baseEntity) {
						view.toAppointment(baseEntity);
					}

				});
	}
}
