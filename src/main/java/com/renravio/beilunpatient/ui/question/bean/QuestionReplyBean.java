/*
 * One reply's fields, all strings, with getters only and no setters; Serializable so that a
 * PatientQuestionBean, which holds a list of these, can itself be serialised, such as into an
 * Intent.
 */
package com.renravio.beilunpatient.ui.question.bean;

import java.io.Serializable;

/**
 * A doctor's reply to a patient question.
 */
public class QuestionReplyBean implements Serializable {

    private String replyTime;
    private String replyContent;
    private String hospName;
    private String docName;
    private String replyUseTime;

    public String getReplyTime() {
        return replyTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getHospName() {
        return hospName;
    }

    public String getDocName() {
        return docName;
    }

    public String getReplyUseTime() {
        return replyUseTime;
    }
}
