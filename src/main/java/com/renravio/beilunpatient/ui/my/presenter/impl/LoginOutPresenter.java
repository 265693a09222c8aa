/*
 * Runs the logout request from the model on an IO thread and delivers its BaseListEntity reply to
 * the view's outLogin on the Android main thread. The presenter holds no state beyond the model
 * and view given to its constructor. On error only a toast is shown and the view is not called, so
 * the view gets no failure callback.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.my.model.ILoginOutModel;
import com.renravio.beilunpatient.ui.my.presenter.ILoginOutPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.ILoginOutView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @类描述：退出登录
 */
public class LoginOutPresenter implements ILoginOutPresenter {

    private ILoginOutModel model;
    private ILoginOutView view;

    public LoginOutPresenter(ILoginOutModel model,ILoginOutView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void outLogin(Map<String, String> map) {
        // The map is passed to the model unchanged; no keys are added or checked here.
        model.outLogin(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("登录失败");
                    }

                    @Override
                    public void onNext(BaseListEntity loginBean) {
                        view.outLogin(loginBean);
                    }
                });
    }
}
