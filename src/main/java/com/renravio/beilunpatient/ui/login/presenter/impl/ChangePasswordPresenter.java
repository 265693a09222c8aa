/*
 * Relays the two password-reset requests from the screen to the login model and back. Each method
 * subscribes to the model's stream with the network work on the IO scheduler and delivery on the
 * Android main thread, so the view callback and toasts run on the UI thread. A delivered entity
 * goes to the view unchecked, which leaves status handling to the view. An error only shows a
 * toast, and the view is not told.
 */
package com.renravio.beilunpatient.ui.login.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.LoginBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.model.ILoginModel;
import com.renravio.beilunpatient.ui.login.presenter.IChangePasswordPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.IChangePasswordView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangePasswordPresenter implements IChangePasswordPresenter {
    private IChangePasswordView view;
    private ILoginModel model;

    public ChangePasswordPresenter(ILoginModel model, IChangePasswordView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void resetPasswordOfSms(Map<String, String> params) {
        // The params map is passed through unchanged; the screen fills keys such as idCardNO
        // before calling.
        model.resetPasswordOfSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<SmsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view gets no callback on error, so any state it changed before the request
                // stays as it was.
                ViewInject.toast("获取验证码失败");
            }

            @Override
            public void onNext(BaseListEntity<SmsBean> loginBaseListEntity) {
                view.resetPasswordOfSms(loginBaseListEntity);
            }
        });
    }

    @Override
    public void resetPassword(Map<String, String> params) {
        model.resetPassword(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<LoginBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                ViewInject.toast("重置密码失败");
            }

            @Override
            public void onNext(BaseListEntity<LoginBean> loginBeanBaseListEntity) {
                view.resetPassword(loginBeanBaseListEntity);
            }
        });
    }
}
