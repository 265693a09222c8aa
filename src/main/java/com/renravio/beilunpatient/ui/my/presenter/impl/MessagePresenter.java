/*
 * Loads the message list through the model and shows it on the view. The model's Observable is
 * subscribed on an IO thread and observed on the Android main thread. As a result, showMessage is
 * called on the UI thread with each MessageInfoBean emitted, and a failure shows a toast and
 * leaves the view untouched.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.ui.my.bean.MessageInfoBean;
import com.renravio.beilunpatient.ui.my.model.IMessageModel;
import com.renravio.beilunpatient.ui.my.presenter.IMessagePresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IMessageView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：消息pre实现类
 */
public class MessagePresenter implements IMessagePresenter {

    private IMessageModel model;
    private IMessageView view;

    public MessagePresenter(IMessageModel model,IMessageView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void getMessageList(Map<String, String> map) {
        model.getMessageList(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<MessageInfoBean>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error ends the stream, so no further showMessage call follows this
                        // toast.
                        ViewInject.toast("消息列表获取失败");
                    }

                    @Override
                    public void onNext(MessageInfoBean messageInfoBean) {
                        view.showMessage(messageInfoBean);
                    }
                });
    }
}
