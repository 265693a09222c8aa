/*
 * Starts the doctor-reminder query through the model, runs it on the IO scheduler and delivers the
 * results on the Android main thread. A successful reply is passed to the view as is. On error,
 * the presenter calls the view's fail() and shows a toast. It holds only the model and the view
 * given to its constructor.
 */
package com.renravio.beilunpatient.ui.doctorwarn.presenter;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.doctorwarn.bean.DocWarnBean;
import com.renravio.beilunpatient.ui.doctorwarn.model.IDocWarnModel;
import com.renravio.beilunpatient.ui.doctorwarn.ui.view.IDocWarnView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @包 名: com.renravio.beilunpatient.ui.doctorwarn.presenter
 * @描 述: 请求医生提醒
 */
public class DocWarnPresenter implements IDocWarnPresenter {
    private IDocWarnModel model;
    private IDocWarnView view;
    public DocWarnPresenter(IDocWarnModel model, IDocWarnView view) {
        this.model = model;
        this.view = view;
    }
    @Override
    public void inquirePatientRemindListByPatient(Map<String, String> praise) {
        // subscribeOn(Schedulers.io()) keeps the network call off the UI thread, and observeOn
        // moves the callbacks to the main thread because the view updates widgets in them.
        model.inquirePatientRemindListByPatient(praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<DocWarnBean>>() {
                    // Nothing happens on completion; the view is updated from onNext and onError
                    // alone.
                    @Override
                    public void onCompleted() {

                    }

                    // fail() lets the view stop its refresh indicator and leave the loading
                    // state of its empty layout.
                    @Override
                    public void onError(Throwable e) {
                        view.fail();
                        ViewInject.toast("查询医生提醒失败");
                    }

                    @Override
                    public void onNext(BaseEntity<DocWarnBean> entity) {
                        // The whole entity, including status and message, goes to the view, which
                        // checks the status itself.
                        view.getDocWarn(entity);
                    }
                });
    }
}
