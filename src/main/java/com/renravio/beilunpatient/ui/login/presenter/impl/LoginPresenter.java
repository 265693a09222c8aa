/*
 * Forwards login parameters to the login model and routes the outcome back to the login view. The
 * request runs on the IO scheduler and results arrive on the Android main thread. A received
 * entity is handed to the view as is, whatever its status.
 */
package com.renravio.beilunpatient.ui.login.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.model.ILoginModel;
import com.renravio.beilunpatient.ui.login.presenter.ILoginPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.ILoginView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPresenter implements ILoginPresenter {
    private ILoginView view;
    private ILoginModel model;

    public LoginPresenter(ILoginModel model, ILoginView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void dologin(Map<String, String> params) {
        model.loginInPatient(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Unlike the reset presenters, a failure here also notifies the view before the
                // toast, so it can leave any waiting state.
                view.fail();
                ViewInject.toast("登录失败");
            }

            @Override
            public void onNext(BaseListEntity<LoginBean> loginBean) {
                view.doInLogin(loginBean);
            }
        });

    }
}
