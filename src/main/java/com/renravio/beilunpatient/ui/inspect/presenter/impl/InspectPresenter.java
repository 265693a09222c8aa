/*
 * Requests the check report page list in its JtRmyyCheckResult form through IInspectModel and
 * shows it on IInspectView. Work runs on the io scheduler and results return on the Android main
 * thread. onNext unwraps the BaseEntity with getDatas before handing it over, and completion does
 * nothing.
 */
package com.renravio.beilunpatient.ui.inspect.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;
import com.renravio.beilunpatient.ui.inspect.model.IInspectModel;
import com.renravio.beilunpatient.ui.inspect.presenter.IInspectPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectPresenter implements IInspectPresenter {
    private IInspectView view;
    private IInspectModel model;

    public InspectPresenter(IInspectView view, IInspectModel model) {
        this.view = view;
        this.model = model;
    }

   @Override
    public void inquireBlrmyyCheckPageList(Map<String, String> praise) {
    	model.inquireBlrmyyCheckPageList(praise)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseEntity<JtRmyyCheckResult>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
				// Errors produce only a toast asking the user to check the network; the view is
				// not called on failure.
				ViewInject.toast("请检查网络状态");
            }

            @Override
            public void onNext(BaseEntity<JtRmyyCheckResult> bean) {
				view.showInspectList(bean.getDatas());
             }
        });
    
    }

}
