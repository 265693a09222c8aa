/*
 * Sends the user's updated account details through the model and reports the outcome to the view.
 * The request is subscribed on an IO thread and observed on the Android main thread. A reply goes
 * to updateOaAccount, and an error calls fail, so this view, unlike those of the other presenters
 * in this package, gets a failure callback.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.model.IUpdateUsrMsgModel;
import com.renravio.beilunpatient.ui.my.presenter.IUpdateUsrMsgPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IUpdateUsrMsgView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：修改用户个人信息
 */
public class UpdateUsrMsgPresenter implements IUpdateUsrMsgPresenter {

    private IUpdateUsrMsgModel model;
    private IUpdateUsrMsgView view;

    public UpdateUsrMsgPresenter(IUpdateUsrMsgModel model,IUpdateUsrMsgView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void updateOaAccount(Map<String, String> map) {
        model.updateOaAccount(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    // The view is told, then the user.
                    @Override
                    public void onError(Throwable e) {
                        // This runs on the main thread because of observeOn, so the view can
                        // update its widgets directly.
                        view.fail();
                        ViewInject.toast("修改个人信息失败");
                    }

                    @Override
                    public void onNext(BaseListEntity baseBean) {
                        view.updateOaAccount(baseBean);
                    }
                });
    }
}
