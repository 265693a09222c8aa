/*
 * Callback that a view implements to receive the patient-question response wrapped in a BaseEntity
 * for display.
 */
package com.renravio.beilunpatient.ui.question.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.question.bean.PatientQuestionBean;

/**
 * 类的功能：患者提问
 */

public interface IPatientQuestionView {
    void showPatientQuestion(BaseEntity<PatientQuestionBean> baseEntity);
}
