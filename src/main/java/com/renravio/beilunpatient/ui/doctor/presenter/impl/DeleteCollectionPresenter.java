/*
 * Sends a delete request through the model and passes the reply to an IDeleteCollectionView. The
 * work is subscribed on the RxJava IO scheduler and the results are observed on the Android main
 * thread. On error only a toast appears, so the view gets a callback only when a reply is actually
 * delivered.
 */
package com.renravio.beilunpatient.ui.doctor.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctor.model.IDoctorModel;
import com.renravio.beilunpatient.ui.doctor.presenter.IDeleteCollectionPresenter;
import com.renravio.beilunpatient.ui.doctor.ui.view.IDeleteCollectionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DeleteCollectionPresenter implements IDeleteCollectionPresenter {
    private IDeleteCollectionView view;
    private IDoctorModel model;

    public DeleteCollectionPresenter(IDeleteCollectionView view, IDoctorModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void deleteCollectionDoctor(Map<String, String> pram) {
        model.deleteCollectionDoctor(pram).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseEntity<String>>() {
            // Completion does nothing; all handling sits in onNext and onError.
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("删除收藏医生失败");
            }

            @Override
            public void onNext(BaseEntity<String> bean) {
                view.deleteCollectionDoctor(bean);
            }
        });
    }
}
