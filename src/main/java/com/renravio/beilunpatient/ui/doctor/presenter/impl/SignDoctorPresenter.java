/*
 * Fetches contracted-patient sign doctor info through the model and passes the result to an
 * ISignDoctorView. The request is subscribed on the RxJava IO scheduler and its callbacks are
 * observed on the Android main thread, so view updates run on the UI thread. Errors produce only a
 * toast, and the view receives nothing for a failed request.
 */
package com.renravio.beilunpatient.ui.doctor.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.SignDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.ui.doctor.presenter.ISignDoctorPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.ISignDoctorView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SignDoctorPresenter implements ISignDoctorPresenter {
    private ISignDoctorView view;
    private IDoctorModel model;

    public SignDoctorPresenter(ISignDoctorView view, IDoctorModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireContractedPatientSignDocInfo(Map<String, String> pram) {
        // subscribeOn places the model's work on the IO pool, and observeOn moves onNext and
        // onError back to the main thread before they run.
        model.inquireContractedPatientSignDocInfo(pram).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<SignDocInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("获取签约医生信息失败");
            }

            @Override
            public void onNext(BaseEntity<SignDocInfoBean> bean) {
                view.getSignDocInfo(bean);
            }
        });
    }
}
