/*
 * Requests a check report detail through IInspectDetailModel and pushes the result to
 * IInspectDetailView. The request subscribes on the io scheduler and its callbacks run on the
 * Android main thread, so the view is only called on the UI thread. The view's dismiss runs when
 * the stream ends, whether it completes or fails.
 */
package com.renravio.beilunpatient.ui.inspect.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.CheckDtlRowSet;
import com.renravio.beilunpatient.ui.inspect.model.IInspectDetailModel;
import com.renravio.beilunpatient.ui.inspect.presenter.IInspectDetailPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectDetailPresenter implements IInspectDetailPresenter {


	   private IInspectDetailView view;
	    private IInspectDetailModel model;
	    public InspectDetailPresenter(IInspectDetailView view, IInspectDetailModel model) {
	        this.view = view;
	        this.model = model;
	    }

	  @Override 
	    public void inquireCheckDetail(Map<String, String> praise) {
	    	// onNext gives the view only the payload from bean.getDatas(), not the whole
	    	// BaseEntity wrapper.
	    	model.inquireCheckDetail(praise)
	        .subscribeOn(Schedulers.io())
	        .observeOn(AndroidSchedulers.mainThread())
	        .subscribe(new Subscriber<BaseEntity<CheckDtlRowSet>>() {
	            @Override
	            public void onCompleted() {
	            	view.dismiss();
	            }

	            @Override
	            public void onError(Throwable e) {
					// On any error the user sees a toast asking them to check the network. Dismiss
					// still runs, matching the completed path.
					ViewInject.toast("请检查网络状态");
					view.dismiss();
	            }

	            @Override
	            public void onNext(BaseEntity<CheckDtlRowSet> bean) {
					view.showInspectDetail(bean.getDatas());
	             }
	        });
	    
	    }

	}
