/*
 * Callbacks for the add-question screen: one receives the question-type list, one receives the
 * create result, and fail carries no data.
 */
package com.renravio.beilunpatient.ui.question.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.QuestionTypeBean;

/**
 * 类的功能：添加提问内容
 */

public interface IQuestionAddView {
    void showQuestionType(BaseEntity<QuestionTypeBean> baseEntity);

    void createPatientQuestion(BaseEntity baseEntity);

    void fail();
}
