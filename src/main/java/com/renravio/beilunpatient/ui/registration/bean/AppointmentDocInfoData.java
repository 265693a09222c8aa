/*
 * Carries a doctor id plus one set of schedule, count, time, fee and flag values, each held as an
 * unvalidated String. Every field name here also appears in AppointmentArrageData, but this class
 * does not copy values between the two.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.io.Serializable;

/**
 * Implements Serializable with no explicit serialVersionUID, so the runtime derives one from the
 * class shape. Adding, removing or retyping a field changes that id, and instances serialized
 * earlier then fail to deserialize. Every field is a String, which is itself serializable.
 */
public class AppointmentDocInfoData implements Serializable  {
    /**
     * Fields are package-private, so code in the same package can set them without the setters.
     * The setters themselves add no checks.
     */
    String doctor_id;
    String schedule_date;
    /**
     * schedule_num, rated_num and last_num are text. If they hold digits, compare them after
     * parsing, since as text "9" sorts after "12".
     */
    String schedule_num;
    String reg_fee;
    String clinic_fee;
    String out_time;
    String rated_num;
    String last_num;
    String schedule_endtime;
    String schedule_begtime;
    String online_fee;
    String ghyzbz;
    String stop_treat_flag;

    public String getGhyzbz() {
        return ghyzbz;
    }

    public void setGhyzbz(String ghyzbz) {
        this.ghyzbz = ghyzbz;
    }

    public String getStop_treat_flag() {
        return stop_treat_flag;
    }

    public void setStop_treat_flag(String stop_treat_flag) {
        this.stop_treat_flag = stop_treat_flag;
    }

    public String getLast_num() {
        return last_num;
    }

    public void setLast_num(String last_num) {
        this.last_num = last_num;
    }

    public String getRated_num() {
        return rated_num;
    }

    public void setRated_num(String rated_num) {
        this.rated_num = rated_num;
    }

    public String getSchedule_endtime() {
        return schedule_endtime;
    }

    public void setSchedule_endtime(String schedule_endtime) {
        this.schedule_endtime = schedule_endtime;
    }

    public String getSchedule_begtime() {
        return schedule_begtime;
    }

    public void setSchedule_begtime(String schedule_begtime) {
        this.schedule_begtime = schedule_begtime;
    }

    public String getOnline_fee() {
        return online_fee;
    }

    public void setOnline_fee(String online_fee) {
        this.online_fee = online_fee;
    }

    public String getClinic_fee() {
        return clinic_fee;
    }

    public void setClinic_fee(String clinic_fee) {
        this.clinic_fee = clinic_fee;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getReg_fee() {
        return reg_fee;
    }

    public void setReg_fee(String reg_fee) {
        this.reg_fee = reg_fee;
    }

    public String getOut_time() {
        return out_time;
    }

    public void setOut_time(String out_time) {
        this.out_time = out_time;
    }

    public String getSchedule_date() {
        return schedule_date;
    }

    public void setSchedule_date(String schedule_date) {
        this.schedule_date = schedule_date;
    }

    public String getSchedule_num() {
        return schedule_num;
    }

    public void setSchedule_num(String schedule_num) {
        this.schedule_num = schedule_num;
    }
}
