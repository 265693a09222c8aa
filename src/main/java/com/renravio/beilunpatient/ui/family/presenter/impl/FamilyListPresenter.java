/*
 * Runs the list and delete requests for the relatives screen by subscribing to the model's
 * Observables. The network work runs on the IO scheduler and results are delivered on the main
 * thread. Successful replies go unchanged to the view, which must judge their status. Errors only
 * show a toast and never reach the view.
 */
package com.renravio.beilunpatient.ui.family.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.bean.KinsfolkBean;
import com.renravio.beilunpatient.ui.family.model.IFamilyModel;
import com.renravio.beilunpatient.ui.family.presenter.IFamilyListPresenter;
import com.renravio.beilunpatient.ui.family.ui.view.IFamilyListView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyListPresenter implements IFamilyListPresenter {
    private IFamilyModel model;
    private IFamilyListView view;

    public FamilyListPresenter(IFamilyModel model, IFamilyListView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void getAppoinmentFamilyNum(Map<String, String> praise) {
        // subscribeOn moves the request off the main thread; observeOn is needed because the view
        // touches widgets in its callbacks.
        model.getAppoinmentFamilyNum(praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<KinsfolkBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast says that fetching family member info failed; the view gets no
                        // callback on this path.
                        ViewInject.toast("获取亲情会员信息失败:");

                    }

                    @Override
                    public void onNext(BaseEntity<KinsfolkBean> baseEntity) {
                        // Passes the whole wrapped reply to the view, including any non-success
                        // status.
                        view.getAppoinmentFamilyNum(baseEntity);
                    }
                });
    }

    @Override
    public void deletePatientRelative(Map<String, String> praise) {
        model.deletePatientRelative(praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast says that deleting the relative failed; the view gets no
                        // callback, so its list is not updated here.
                        ViewInject.toast("删除亲属号失败:");
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        // The view must check the reply status itself before removing the row.
                        view.deletePatientRelative(baseEntity);
                    }
                });
    }
}
