/*
 * Sends a create-relative request through the model on the IO scheduler and hands the reply to the
 * add screen on the main thread. Unlike the list presenter, its error toast appends the exception
 * text.
 */
package com.renravio.beilunpatient.ui.family.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.family.model.IFamilyModel;
import com.renravio.beilunpatient.ui.family.presenter.IFamilyModifyPresenter;
import com.renravio.beilunpatient.ui.family.ui.view.IFamilyModifyView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FamilyModifyPresenter implements IFamilyModifyPresenter {
    private IFamilyModel model;
    private IFamilyModifyView view;

    public FamilyModifyPresenter(IFamilyModel model, IFamilyModifyView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void modifyAppoinmentFamilyNum(Map<String, String> praise) {
        model.modifyAppoinmentFamilyNum(praise)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<String>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is the text "failed to get family member info" followed by
                        // the exception's toString, which typically gives its class name and
                        // message.
                        ViewInject.toast("获取亲情会员信息失败:" + e.toString());
                    }

                    @Override
                    public void onNext(BaseEntity<String> baseEntity) {
                        // The view decides from the reply's status whether the save worked; this
                        // layer does not inspect it.
                        view.modifyAppoinmentFamilyNum(baseEntity);

                    }
                });
    }
}
