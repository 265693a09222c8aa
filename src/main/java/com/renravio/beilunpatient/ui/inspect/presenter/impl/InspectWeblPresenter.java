/*
 * Asks IInspectDetailModel for the image address using six string request values and passes the
 * result to IInspectWeblView. The request runs on the io scheduler, with callbacks on the Android
 * main thread. The view is dismissed when the stream ends either way. On success the view receives
 * the whole BaseEntity wrapping the address string.
 */
package com.renravio.beilunpatient.ui.inspect.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.model.IInspectDetailModel;
import com.renravio.beilunpatient.ui.inspect.presenter.IInspectWeblPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectWeblView;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectWeblPresenter implements IInspectWeblPresenter {
	 private IInspectWeblView view;
	    private IInspectDetailModel model;

	    public InspectWeblPresenter(IInspectWeblView view, IInspectDetailModel model) {
	        this.view = view;
	        this.model = model;
	    }
	    @Override
	    public void cIcheckInfoMobileWeb(String sessionUuidPatient,String pageSize, String pageIndex, String accessionNumber,
	    		String OrganizationID, String ExamType) {

	    	// The arguments are forwarded in their declared order, so swapping any two of them
	    	// changes the request sent.
	    	model.cIcheckInfoMobileWeb(sessionUuidPatient,pageSize,pageIndex,accessionNumber,OrganizationID,ExamType)
	        .subscribeOn(Schedulers.io())
	        .observeOn(AndroidSchedulers.mainThread())
	        .subscribe(new Subscriber<BaseEntity<String>>() {
	            @Override
	            public void onCompleted() {
					view.dismiss();
	            }

	            @Override
	            public void onError(Throwable e) {
					// Dismiss runs before the toast here. The toast appends e.getMessage() after
					// the fixed prefix, so a null message prints as "null".
					view.dismiss();
					ViewInject.toast("获取影像地址失败:" + e.getMessage());
	            }

	            @Override
	            public void onNext(BaseEntity<String> bean) {
					view.showInspectWeb(bean);
	             }
	        });

	    }

}
