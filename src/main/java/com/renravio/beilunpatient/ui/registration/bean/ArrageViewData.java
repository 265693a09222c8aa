/*
 * Carries six schedule values (date, numbers and fees) as strings. Each field name also appears in
 * AppointmentArrageData and AppointmentDocInfoData.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.io.Serializable;

/**
 * Serializable with no explicit serialVersionUID, so the runtime derives one from the fields.
 * Changing the fields makes copies serialized earlier unreadable.
 */
public class ArrageViewData implements Serializable {
    String out_time;
    String reg_fee;
    String clinic_fee;
    /**
     * schedule_num and rated_num are text, so compare them after parsing, since "9" sorts after
     * "12" as strings.
     */
    String schedule_num;
    String schedule_date;
    String rated_num;

    public String getRated_num() {
        return rated_num;
    }

    public void setRated_num(String rated_num) {
        this.rated_num = rated_num;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getReg_fee() {
        return reg_fee;
    }

    public void setReg_fee(String reg_fee) {
        this.reg_fee = reg_fee;
    }

    public String getClinic_fee() {
        return clinic_fee;
    }

    public void setClinic_fee(String clinic_fee) {
        this.clinic_fee = clinic_fee;
    }

    public String getSchedule_num() {
        return schedule_num;
    }

    public void setSchedule_num(String schedule_num) {
        this.schedule_num = schedule_num;
    }
}
