/*
 * Carries one entry's doctor, department, hospital, date, count, time, fee and flag values as a
 * mutable holder with a getter and setter per field. Every field is a String and stays null until
 * set. No method parses, checks or derives anything, so numeric-looking values such as fees and
 * counts reach callers as raw text. Its field names reappear in AppointmentDocInfoData and
 * ArrageViewData, which hold subsets of these same values.
 */
package com.renravio.beilunpatient.ui.registration.bean;

/**
 * Fields have package-private access, so classes in this package can read or write them directly,
 * bypassing the setters.
 */
public class AppointmentArrageData {
    String doctor_title;
    String doctor_photo;
    String doctor_name;
    String doctor_id;
    String department_name;
    String department_id;
    String hospital_name;
    String hospital_id;
    /**
     * Date and time values are plain strings with no format enforced here, so any ordering or
     * arithmetic on them depends on how callers parse them.
     */
    String schedule_date;
    /**
     * schedule_num, num, last_num and rated_num are also text, so a value such as "12" must be
     * parsed before any comparison or subtraction. Integer.parseInt throws on null or empty text.
     */
    String schedule_num;
    String num;
    String last_num;
    String rated_num;
    String schedule_endtime;
    String schedule_begtime;
    /**
     * The three fee strings are independent. Nothing here sums them or relates one to another, so
     * any total must be computed by the caller.
     */
    String online_fee;
    String clinic_fee;
    String reg_fee;
    String out_time;
    /**
     * ghyzbz, stop_treat_flag and allow_cancel hold flag values as text, and this class does not
     * fix which strings mean what.
     */
    String ghyzbz;
    String stop_treat_flag;
    String allow_cancel;

    /**
     * Each setter stores the reference it is given and each getter returns it unchanged, so null
     * is accepted and passed straight back.
     */
    public String getAllow_cancel() {
        return allow_cancel;
    }

    public void setAllow_cancel(String allow_cancel) {
        this.allow_cancel = allow_cancel;
    }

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

    public String getDoctor_title() {
        return doctor_title;
    }

    public void setDoctor_title(String doctor_title) {
        this.doctor_title = doctor_title;
    }

    public String getDoctor_photo() {
        return doctor_photo;
    }

    public void setDoctor_photo(String doctor_photo) {
        this.doctor_photo = doctor_photo;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public void setDoctor_name(String doctor_name) {
        this.doctor_name = doctor_name;
    }

    public String getDoctor_id() {
        return doctor_id;
    }

    public void setDoctor_id(String doctor_id) {
        this.doctor_id = doctor_id;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public void setDepartment_name(String department_name) {
        this.department_name = department_name;
    }

    public String getDepartment_id() {
        return department_id;
    }

    public void setDepartment_id(String department_id) {
        this.department_id = department_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public void setHospital_name(String hospital_name) {
        this.hospital_name = hospital_name;
    }

    public String getHospital_id() {
        return hospital_id;
    }

    public void setHospital_id(String hospital_id) {
        this.hospital_id = hospital_id;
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

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
