/*
 * Sends a feedback request through the model on an IO thread and hands the BaseEntity reply to the
 * view on the Android main thread. The model supplies an Observable, and the presenter only sets
 * the threads and routes the results. A reply reaches the view through createFeedback, while a
 * failure shows a toast instead and never reaches the view.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.my.model.IFeedbackModel;
import com.renravio.beilunpatient.ui.my.presenter.IFeedbackPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IFeedbackView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述： 创建反馈
 */
public class FeedbackPresenter implements IFeedbackPresenter {

    /**
     * Both collaborators are set once in the constructor and never replaced.
     */
    private IFeedbackModel model;
    private IFeedbackView view;

    public FeedbackPresenter(IFeedbackModel model,IFeedbackView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void createFeedback(Map<String, String> map) {
        model.createFeedback(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("反馈失败，请重新反馈");
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        view.createFeedback(baseBean);
                    }
                });
    }
}
