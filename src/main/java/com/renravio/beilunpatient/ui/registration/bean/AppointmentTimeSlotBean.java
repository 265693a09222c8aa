/*
 * Holds one yysjd value with its yysjd_num and yysjd_sfyy, each as unchecked text.
 */
package com.renravio.beilunpatient.ui.registration.bean;

public class AppointmentTimeSlotBean {
    String yysjd;
    /**
     * yysjd_num is a string, so comparing it with zero needs parsing first. Null means the value
     * is unset.
     */
    String yysjd_num;
    String yysjd_sfyy;

    public String getYysjd_sfyy() {
        return yysjd_sfyy;
    }

    public void setYysjd_sfyy(String yysjd_sfyy) {
        this.yysjd_sfyy = yysjd_sfyy;
    }

    public String getYysjd_num() {
        return yysjd_num;
    }

    public void setYysjd_num(String yysjd_num) {
        this.yysjd_num = yysjd_num;
    }

    public String getYysjd() {
        return yysjd;
    }

    public void setYysjd(String yysjd) {
        this.yysjd = yysjd;
    }
}
