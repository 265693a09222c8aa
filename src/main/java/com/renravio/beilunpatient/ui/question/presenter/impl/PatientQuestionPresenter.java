/*
 * Runs the paged question-list request from the model and hands each response to the view. A
 * failure only shows a toast, so the view gets no callback on error.
 */
package com.renravio.beilunpatient.ui.question.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;
import com.renravio.beilunpatient.ui.question.model.IQuestionModel;
import com.renravio.beilunpatient.ui.question.presenter.IPatientQuestionPresenter;
import com.renravio.beilunpatient.ui.question.ui.view.IPatientQuestionView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PatientQuestionPresenter implements IPatientQuestionPresenter {

    private IQuestionModel model;
    private IPatientQuestionView view;

    public PatientQuestionPresenter(IQuestionModel model, IPatientQuestionView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquirePatientQuestionListPage(Map<String, String> map) {
        // Subscribing on Schedulers.io keeps the HTTP request off the UI thread. observeOn the
        // main thread makes onNext and onError run where views and toasts can be touched.
        model.inquirePatientQuestionListPage(map)
            .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<PatientQuestionBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ViewInject.toast("查询提问失败");
                    }

                    @Override
                    public void onNext(BaseEntity<PatientQuestionBean> patientQuestionBeanBaseEntity) {
                        // The whole BaseEntity is passed on, including non-200 statuses, so
                        // checking the status is left to the view.
                        view.showPatientQuestion(patientQuestionBeanBaseEntity);
                    }
                });
    }
}
