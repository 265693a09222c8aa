/*
 * Fetches the have-seen doctor list through the model and hands the reply to an ISeeDoctorView.
 * The model call is subscribed on the RxJava IO scheduler and observed on the Android main thread,
 * so getSeeDocInfo runs on the UI thread. A failure shows a fixed toast and leaves the view
 * uncalled, so the view keeps whatever it showed before.
 */
package com.renravio.beilunpatient.ui.doctor.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.SeeDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.ui.doctor.presenter.ISeeDoctorPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.ISeeDoctorView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SeeDoctorPresenter implements ISeeDoctorPresenter {
    private ISeeDoctorView view;
    private IDoctorModel model;

    public SeeDoctorPresenter(ISeeDoctorView view, IDoctorModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireHaveSeeDoctorList(Map<String, String> pram) {
        model.inquireHaveSeeDoctorList(pram).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<SeeDocInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("获取看过医生信息失败");
            }

            @Override
            public void onNext(BaseEntity<SeeDocInfoBean> bean) {
                // The reply is forwarded unmodified; any status check on the BaseEntity belongs to
                // the view.
                view.getSeeDocInfo(bean);
            }
        });
    }
}
