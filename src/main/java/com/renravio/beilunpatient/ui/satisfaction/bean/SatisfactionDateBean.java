/*
 * One row of the survey list, with no setters: area, hospital, survey, type and creator names as
 * strings, and the status, template id and survey id as ints.
 */
package com.renravio.beilunpatient.ui.satisfaction.bean;

/**
 * A survey of the user's list; examStatus 1 未开始, 2 进行中, 3 已结束.
 */
public class SatisfactionDateBean {

    private String aeraName;
    private String hospName;
    private String satisfactionName;
    private String typeName;
    private int examStatus;
    private int templateId;
    private int satisfactionId;
    private String createName;

    public String getAeraName() {
        return aeraName;
    }

    public String getHospName() {
        return hospName;
    }

    public String getSatisfactionName() {
        return satisfactionName;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public int getTemplateId() {
        return templateId;
    }

    public int getSatisfactionId() {
        return satisfactionId;
    }

    public String getCreateName() {
        return createName;
    }
}
