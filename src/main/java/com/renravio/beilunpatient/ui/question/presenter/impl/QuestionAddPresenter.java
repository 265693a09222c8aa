/*
 * Drives the ask-question screen: it loads question types for the picker and submits a new
 * question. Each request goes through the model on the IO scheduler, with results delivered on the
 * main thread. A type-list failure only toasts, while a failed submit also calls view.fail so the
 * screen can leave its waiting state.
 */
package com.renravio.beilunpatient.ui.question.presenter.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;
import com.renravio.beilunpatient.ui.question.model.IQuestionModel;
import com.renravio.beilunpatient.ui.question.presenter.IQuestionAddPresenter;
import com.renravio.beilunpatient.ui.question.ui.view.IQuestionAddView;

import java.util.Map;

import org.kymjs.kjframe.ui.ViewInject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class QuestionAddPresenter implements IQuestionAddPresenter{

    private IQuestionModel model;
    private IQuestionAddView view;

    public QuestionAddPresenter(IQuestionModel model, IQuestionAddView view) {
        this.model = model;
        this.view = view;
    }

    @Override
    public void inquirePatientQuestionTypeList(Map<String, String> map) {
        model.inquirePatientQuestionTypeList(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity<QuestionTypeBean>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ViewInject.toast("查询提问类型失败");
                    }

                    @Override
                    public void onNext(BaseEntity<QuestionTypeBean> questionTypeBeanBaseEntity) {
                        // The raw response is handed over, and the view decides whether the status
                        // counts as success.
                        view.showQuestionType(questionTypeBeanBaseEntity);
                    }
                });
    }

    @Override
    public void createPatientQuestion(Map<String, String> map) {
        model.createPatientQuestion(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<BaseEntity>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // view.fail runs before the toast so the loading dialog shown on submit is
                        // dismissed even when no response arrives.
                        view.fail();
                        ViewInject.toast("患者发起提问失败");
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // A response with any status lands here, so the view must both dismiss its
                        // dialog and check the status.
                        view.createPatientQuestion(baseEntity);
                    }
                });
    }
}
