/*
 * Requests a page of collection doctors through the model and delivers the result to an
 * ICollectionDoctorView. The model call is subscribed on the RxJava IO scheduler and observed on
 * the Android main thread, so the view's callback runs on the UI thread. An error ends in a toast
 * alone, and the view's list method is not called in that case.
 */
package com.renravio.beilunpatient.ui.doctor.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.bean.CollectionDocInfoBean;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.ui.doctor.presenter.ICollectionDoctorPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.ICollectionDoctorView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionDoctorPresenter implements ICollectionDoctorPresenter {
    private ICollectionDoctorView view;
    private IDoctorModel model;

    public CollectionDoctorPresenter(ICollectionDoctorView view, IDoctorModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireCollectionDoctorPageList(Map<String, String> pram) {
        model.inquireCollectionDoctorPageList(pram).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<CollectionDocInfoBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("获取收藏医生信息失败");
            }

            @Override
            public void onNext(BaseEntity<CollectionDocInfoBean> bean) {
                // The whole BaseEntity is passed on without any check, so reading its status and
                // payload is left to the view.
                view.getCollectionDoctorList(bean);
            }
        });
    }
}
