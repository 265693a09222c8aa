/*
 * Fetches a message count through the model and passes each MessageCountBean to the view's
 * showMessageCount. Work is subscribed on an IO thread and results are observed on the Android
 * main thread, so the view is updated on the UI thread.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.ui.my.bean.MessageCountBean;
import com.renravio.beilunpatient.ui.my.model.IMyModel;
import com.renravio.beilunpatient.ui.my.presenter.IMyPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IMyView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：我的界面presenter
 */
public class MyPresenter implements IMyPresenter {

    private IMyModel model;
    private IMyView view;

    public MyPresenter(IMyModel model,IMyView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void getMessageCount(Map<String, String> request) {
        model.getMessageCount(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageCountBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(MessageCountBean messageCountBean) {
                        view.showMessageCount(messageCountBean);
                    }
                });
    }
}
