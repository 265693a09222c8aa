/*
 * Submits a password change through the model and hands the BaseEntity reply to the view's
 * resetPassword. The request runs on an IO thread and the reply arrives on the Android main
 * thread. On failure the view is not called and only a toast is shown, so the view hears only of
 * replies that arrive.
 */
package com.renravio.beilunpatient.ui.my.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.my.model.IResetPasswordModel;
import com.renravio.beilunpatient.ui.my.presenter.IResetPasswordPresenter;
import com.renravio.beilunpatient.ui.my.ui.view.IResetPasswordView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *@类描述：修改密码
 */
public class ResetPasswordPresenter implements IResetPasswordPresenter {

    private IResetPasswordModel model;
    private IResetPasswordView view;

    public ResetPasswordPresenter(IResetPasswordModel model,IResetPasswordView view){
        this.model = model;
        this.view = view;
    }

    @Override
    public void resetPassword(Map<String, String> map) {
        // The parameter map is forwarded unchanged; its keys are the model's concern.
        model.resetPassword(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("修改密码失败");
                    }

                    @Override
                    public void onNext(BaseEntity baseBean) {
                        view.resetPassword(baseBean);
                    }
                });
    }
}
