/*
 * Requests a check report detail in its JtRmyyCheckDetailResult form through IInspectDetailModel
 * and shows it on IInspectScanDetailView. The call subscribes on the io scheduler and observes on
 * the Android main thread, so view updates happen on the UI thread. Only onNext and onError act:
 * onNext passes the payload unwrapped by getDatas, and onError shows a toast.
 */
package com.renravio.beilunpatient.ui.inspect.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckDetailResult;
import com.renravio.beilunpatient.ui.inspect.model.IInspectDetailModel;
import com.renravio.beilunpatient.ui.inspect.presenter.IInspectScanDetailPresenter;
import com.renravio.beilunpatient.ui.inspect.ui.view.IInspectScanDetailView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class InspectScanDetailPresenter implements IInspectScanDetailPresenter {
	   private IInspectScanDetailView view;
	    private IInspectDetailModel model;

	    public InspectScanDetailPresenter(IInspectScanDetailView view, IInspectDetailModel model) {
	        this.view = view;
	        this.model = model;
	    }

	  @Override
	    public void inquireBlrmyyCheckDetail(Map<String, String> praise) {
	    	// This uses the inquireBlrmyyCheckDetail endpoint, whereas InspectDetailPresenter uses
	    	// inquireCheckDetail on the same model interface.
	    	model.inquireBlrmyyCheckDetail(praise)
	        .subscribeOn(Schedulers.io())
	        .observeOn(AndroidSchedulers.mainThread())
	        .subscribe(new Subscriber<BaseEntity<JtRmyyCheckDetailResult>>() {
	            @Override
	            public void onCompleted() {
	            }

	            @Override
	            public void onError(Throwable e) {

					// No view method runs on failure, unlike InspectDetailPresenter, which also
					// calls dismiss.
					ViewInject.toast("请检查网络状态");
	            }

	            @Override
	            public void onNext(BaseEntity<JtRmyyCheckDetailResult> bean) {
					view.showInspectDetail(bean.getDatas());
	             }
	        });
	    
	    }
	}
