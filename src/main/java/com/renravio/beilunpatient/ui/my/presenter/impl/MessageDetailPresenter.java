/*
 * Asks the model to change a message's state and forwards the BaseListEntity reply to the view.
 * The request is subscribed on an IO thread and results are observed on the Android main thread,
 * so updateMessageState on the view runs on the UI thread.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.model.IMessageDetailModel;
import com.renravio.beilunpatient.ui.my.presenter.IMessageDetailPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IMessageDetailView;

import java.util.Map;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：修改消息状态
 */
public class MessageDetailPresenter implements IMessageDetailPresenter {

    private IMessageDetailModel model;
    private IMessageDetailView view;

    public MessageDetailPresenter(IMessageDetailModel model,IMessageDetailView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void updateMessageState(Map<String, String> map) {
        // Parameters go to the model as given; this presenter builds no request of its own.
        model.updateMessageState(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(BaseListEntity baseBean) {
                        view.updateMessageState(baseBean);
                    }
                });
    }
}
