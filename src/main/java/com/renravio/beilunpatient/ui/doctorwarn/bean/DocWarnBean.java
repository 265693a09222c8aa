/*
 * Read-only record: nothing assigns the three Strings, so they stay null unless filled
 * reflectively. createTime stays text, not a date.
 */
package com.renravio.beilunpatient.ui.doctorwarn.bean;

/**
 * A reminder a doctor sent to the patient.
 */
public class DocWarnBean {

    private String createTime;
    private String remindContent;
    private String accountNam;

    public String getCreateTime() {
        return createTime;
    }

    public String getRemindContent() {
        return remindContent;
    }

    public String getAccountNam() {
        return accountNam;
    }
}
