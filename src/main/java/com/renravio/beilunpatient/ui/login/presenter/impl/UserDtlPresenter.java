/*
 * Loads a patient's detail record through the login model and passes the result to the detail
 * view. The request is subscribed on the IO scheduler and observed on the Android main thread, so
 * the view callback and the failure toast run on the UI thread.
 */
package com.renravio.beilunpatient.ui.login.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.login.bean.UserDtlBean;
import com.renravio.beilunpatient.ui.login.model.ILoginModel;
import com.renravio.beilunpatient.ui.login.presenter.IUserDtlPresenter;
import com.renravio.beilunpatient.ui.login.ui.view.IUserDtlView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserDtlPresenter implements IUserDtlPresenter {

    private IUserDtlView view;
    private ILoginModel model;

    public UserDtlPresenter(ILoginModel model, IUserDtlView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void loadPatientInfoDetail(Map<String, String> params) {
        model.loadPatientInfoDetail(params).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<BaseListEntity<UserDtlBean>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // Errors only produce a toast; the view receives no call, so it keeps whatever it
                // showed before.
                ViewInject.toast("获取患者详情失败");
            }

            @Override
            public void onNext(BaseListEntity<UserDtlBean> loginBean) {
                view.loadPatientInfoDetail(loginBean);
            }
        });

    }
}
