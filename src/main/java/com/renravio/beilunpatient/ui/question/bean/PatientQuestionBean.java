package com.renravio.beilunpatient.ui.question.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A question the patient asked, with the doctors' replies (empty while it waits for one).
 */
public class PatientQuestionBean implements Serializable {

    private String createTime;
    private String type;
    private String hospName;
    private String content;
    private List<QuestionReplyBean> reply;

    public String getCreateTime() {
        return createTime;
    }

    public String getType() {
        return type;
    }

    public String getHospName() {
        return hospName;
    }

    public String getContent() {
        return content;
    }

    public List<QuestionReplyBean> getReply() {
        return reply;
    }
}
