/*
 * Drives patient registration in two steps, an SMS code request and the registration itself, and
 * each step passes the caller's parameter map to the login model. Both steps subscribe on the IO
 * scheduler and observe on the Android main thread, so the view methods and toasts run on the UI
 * thread. Successful emissions go to the view without checking their status.
 */
package com.renravio.beilunpatient.ui.login.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.RegisterBean;
import com.renravio.beilunpatient.ui.login.bean.SmsBean;
import com.renravio.beilunpatient.ui.login.model.ILoginModel;
import com.renravio.beilunpatient.ui.login.presenter.IRegisterPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.IRegisterView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterPresenter implements IRegisterPresenter {
    private IRegisterView view;
    private ILoginModel model;

    public RegisterPresenter(ILoginModel model, IRegisterView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void registerOfPatientSms(Map<String, String> params) {
        model.registerOfPatientSms(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<SmsBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // A failed code request only shows a toast; the view is not told, unlike a failed
                // registration below.
                ViewInject.toast("获取验证码失败");
            }

            @Override
            public void onNext(BaseListEntity<SmsBean> loginBean) {
                view.registerOfPatientSms(loginBean);
            }
        });

    }

    @Override
    public void registerOfPatient(Map<String, String> params) {
        model.registerOfPatient(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<RegisterBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The view is notified of a failed registration before the toast appears, so it
                // can react to the failure itself.
                view.fail();
                ViewInject.toast("注册失败");
            }

            @Override
            public void onNext(BaseListEntity<RegisterBean> loginBean) {
                view.registerOfPatient(loginBean);
            }
        });
    }
}
