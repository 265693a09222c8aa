/*
 * Holds one question type as decoded from the type-list response: its display text, shown as a
 * choice in the ask-question picker, and its numeric id, sent back on submit.
 */
package com.renravio.beilunpatient.ui.question.bean;

public class QuestionTypeBean {
    /**
     * questionType : 提问类型
     * typeId : id
     */

    private String questionType;
    private Integer typeId;

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public Integer getTypeId() {
        return typeId;
    }

    public void setTypeId(Integer typeId) {
        this.typeId = typeId;
    }
}
