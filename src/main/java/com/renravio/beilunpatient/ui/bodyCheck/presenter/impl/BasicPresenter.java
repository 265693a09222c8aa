/*
 * Runs the basic check-up query from the model on RxJava's io scheduler and delivers each response
 * on the Android main thread to the IBasicView given at construction.
 */
package com.renravio.beilunpatient.ui.bodyCheck.presenter.impl;

import com.renravio.beilunpatient.ui.bean.BaseListEntity;
import com.renravio.beilunpatient.ui.bodyCheck.bean.BodyCheckBasicBean;
import com.renravio.beilunpatient.ui.bodyCheck.model.IBodyCheckModel;
import com.renravio.beilunpatient.ui.bodyCheck.presenter.IBasicPresenter;
import com.renravio.beilunpatient.ui.bodyCheck.ui.view.IBasicView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BasicPresenter implements IBasicPresenter {
    private IBasicView view;
    private IBodyCheckModel model;

    public BasicPresenter(IBasicView view, IBodyCheckModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void inquireHomdeDocBodyTest(Map<String, String> parameters) {
        // subscribeOn moves the network call off the UI thread; observeOn makes onNext and onError
        // run on the main thread, where the view and the toast can be touched.
        model.inquireHomdeDocBodyTest(parameters).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseListEntity<BodyCheckBasicBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("获取基层体检数据失败:" + e.getMessage());
                    }

                    @Override
                    public void onNext(BaseListEntity<BodyCheckBasicBean> hospitalRegisterBeanBaseListEntity) {
                        view.inquireHomdeDocBodyTest(hospitalRegisterBeanBaseListEntity);

                    }
                });
    }
}
