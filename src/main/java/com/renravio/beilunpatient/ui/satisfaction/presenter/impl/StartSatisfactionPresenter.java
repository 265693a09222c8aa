/*
 * Asks the model to start an answer record for a questionnaire and passes the server's reply to
 * the view. The call is made on an IO thread and observed on the Android main thread. On success
 * the full BaseEntity goes to the view's startSatisfaction; on failure a network toast appears and
 * the view gets no callback.
 */
package com.renravio.beilunpatient.ui.satisfaction.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.satisfaction.bean.StartSatisfactionBean;
import com.renravio.beilunpatient.ui.satisfaction.model.ISatisfactionModel;
import com.renravio.beilunpatient.ui.satisfaction.presenter.IStartSatisfactionPresenter;
import com.renravio.beilunpatient.ui.satisfaction.ui.view.IStartSatisfactionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StartSatisfactionPresenter implements IStartSatisfactionPresenter{

    private ISatisfactionModel model;
    private IStartSatisfactionView view;

    public StartSatisfactionPresenter(ISatisfactionModel model, IStartSatisfactionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void startSatisfaction(Map<String, String> map) {

        // According to the model interface the map should carry satisfactionId, userId, userName
        // and userType; it is forwarded without checks.
        model.startSatisfaction(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<StartSatisfactionBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ViewInject.toast("请检查网络状态");
                    }

                    @Override
                    public void onNext(BaseEntity<StartSatisfactionBean> bean) {
                        // Runs on the main thread. The presenter keeps nothing from the reply, so
                        // the view must read whatever it needs from this entity.
                        view.startSatisfaction(bean);
                    }
                });

    }
}
