/*
 * Presenter that runs the model's patient info query off the main thread and delivers the outcome
 * to IPersonalDataView on the main thread. A reply goes to the view's result method, while an
 * error calls the view's fail method and shows a toast. Each call starts a new subscription.
 */
package com.renravio.beilunpatient.ui.personaldata.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.personaldata.bean.PersonalInfoBean;
import com.renravio.beilunpatient.ui.personaldata.model.IPersonalDataModel;
import com.renravio.beilunpatient.ui.personaldata.presenter.IPersonalDataPresenter;
import com.renravio.beilunpatient.ui.personaldata.ui.view.IPersonalDataView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PersonalDataPresenter implements IPersonalDataPresenter {

	private IPersonalDataModel model;
	private IPersonalDataView view;

	public PersonalDataPresenter(IPersonalDataModel model,
			IPersonalDataView view) {
		this.model = model;
		this.view = view;
	}

	@Override
	public void inquirePatientInfoByRuiRuanNew(Map<String, String> praise) {
		// subscribeOn(io) runs the request on a background thread; observeOn(mainThread) moves the
		// callbacks to the UI thread so the view can update its widgets.
		model.inquirePatientInfoByRuiRuanNew(praise)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(
						new Subscriber<BaseListEntity<PersonalInfoBean>>() {

							@Override
							public void onCompleted() {
							}

							@Override
							public void onError(Throwable e) {
								// Any network or parsing failure is told to the view, then shown
								// as a toast.
								view.fail();
								ViewInject.toast("获取基础信息失败");
							}

							@Override
							public void onNext(
									BaseListEntity<PersonalInfoBean> loginBean) {
								// The whole reply is passed on with no status or null check, so
								// the view must inspect it itself.
								view.getPatientInfoByRuiRuanNew(loginBean);
							}
						});
	}

}
