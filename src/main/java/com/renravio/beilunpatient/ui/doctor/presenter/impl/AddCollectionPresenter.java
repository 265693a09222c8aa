/*
 * Sends an add request through the model and reports the outcome to an IAddCollectionView. The
 * request is subscribed on the RxJava IO scheduler and its reply arrives on the Android main
 * thread. A reply goes to the view as it is, while an error only shows a toast, so the view hears
 * nothing when the request fails.
 */
package com.renravio.beilunpatient.ui.doctor.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.ui.doctor.presenter.IAddCollectionPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.IAddCollectionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddCollectionPresenter implements IAddCollectionPresenter {
    private IAddCollectionView view;
    private IDoctorModel model;

    public AddCollectionPresenter(IAddCollectionView view, IDoctorModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void addCollectionDoctor(Map<String, String> pram) {
        // Observing on the main thread lets both the view callback and the toast touch UI widgets,
        // which Android allows only on that thread.
        model.addCollectionDoctor(pram).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<String>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("添加收藏医生失败");
            }

            @Override
            public void onNext(BaseEntity<String> bean) {
                view.addCollectionDoctor(bean);
            }
        });
    }
}
