/*
 * Requests a page of check reports through IInspectModel and gives the result to IInspectListView.
 * The request subscribes on the io scheduler and delivers on the Android main thread. Unlike the
 * detail presenters, it passes the whole BaseEntity to the view and does nothing on completion.
 */
package com.renravio.beilunpatient.ui.inspect.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.model.IInspectModel;
import com.renravio.beilunpatient.ui.inspect.presenter.IInspectListPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectListView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectListPresenter implements IInspectListPresenter {
    private IInspectListView view;
    private IInspectModel model;

    public InspectListPresenter(IInspectListView view, IInspectModel model) {
        this.view = view;
        this.model = model;
    }

   @Override
    public void inquireCheckPageList(Map<String, String> praise) {
    	model.inquireCheckPageList(praise)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<BaseEntity<CheckRowSet>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
				// A failure only shows a toast asking the user to check the network; the view gets
				// no call at all.
				ViewInject.toast("请检查网络状态");
            }

            @Override
            public void onNext(BaseEntity<CheckRowSet> bean) {
				// The whole wrapper goes to the view, so the view itself reads the payload out of
				// it.
				view.showInspectList(bean);
             }
        });
    
    }

}
