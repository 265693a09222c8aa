/*
 * Holds three strings, pay_num, schedule_ghxh and reg_num, whose names match fields in
 * AppointmentPayBean and the history holders. Each value is stored exactly as given, with no
 * checks.
 */
package com.renravio.beilunpatient.ui.registration.bean;

public class AppointmentSubmitBean {
    String pay_num;
    String schedule_ghxh;
    String reg_num;

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getSchedule_ghxh() {
        return schedule_ghxh;
    }

    public void setSchedule_ghxh(String schedule_ghxh) {
        this.schedule_ghxh = schedule_ghxh;
    }

    public String getReg_num() {
        return reg_num;
    }

    public void setReg_num(String reg_num) {
        this.reg_num = reg_num;
    }
}
