/*
 * Holds a single entry's doctor, department and hospital names and ids, schedule keys, fees and
 * several coded fields, each as a String with its own getter and setter. Nothing is parsed,
 * defaulted or validated, so unset fields stay null and numeric-looking values stay text. Its
 * fields overlap AppointmentHistoryData. It adds qhyzm and shqxlb but lacks ptlyfd, pay_channel
 * and the member and proxy fields.
 */
package com.renravio.beilunpatient.ui.registration.bean;

/**
 * Does not implement Serializable, so writing an instance with ObjectOutputStream throws
 * NotSerializableException, unlike AppointmentHistoryData.
 */
public class AppointmentHistoryDetailBean {
    /**
     * Fields are package-private and stored as received. The setters accept null and any text.
     */
    String doctor_name;
    String doctor_photo;
    String doctor_id;
    String department_name;
    String department_id;
    String hospital_name;
    String hospital_id;
    String schedule_ghxh;
    String schedule_date;
    String schedule_num;
    /**
     * reg_fee, clinic_fee and online_fee are separate strings and no total is kept. A sum such as
     * "5" plus "10" must be computed by parsing each one, giving 15.
     */
    String reg_fee;
    String clinic_fee;
    String out_time;
    String online_fee;
    String res_type;
    /**
     * Among the history holders, qhyzm and shqxlb exist only in this class, so code filling it
     * from an AppointmentHistoryData has no source there for these two fields.
     */
    String qhyzm;
    String yysjd;
    String reg_num;
    /**
     * ptlyfd_name is present here without the ptlyfd value that AppointmentHistoryData carries
     * alongside it.
     */
    String ptlyfd_name;
    /**
     * jz_status, tzbz and zffs hold codes as text, and this class defines no mapping for their
     * values.
     */
    String jz_status;
    String tzbz;
    String shqxlb;
    String zffs;

    public String getShqxlb() {
        return shqxlb;
    }

    public void setShqxlb(String shqxlb) {
        this.shqxlb = shqxlb;
    }

    public String getTzbz() {
        return tzbz;
    }

    public void setTzbz(String tzbz) {
        this.tzbz = tzbz;
    }

    public String getZffs() {
        return zffs;
    }

    public void setZffs(String zffs) {
        this.zffs = zffs;
    }

    public String getJz_status() {
        return jz_status;
    }

    public void setJz_status(String jz_status) {
        this.jz_status = jz_status;
    }

    public String getPtlyfd_name() {
        return ptlyfd_name;
    }

    public void setPtlyfd_name(String ptlyfd_name) {
        this.ptlyfd_name = ptlyfd_name;
    }

    public String getReg_num() {
        return reg_num;
    }

    public void setReg_num(String reg_num) {
        this.reg_num = reg_num;
    }

    public String getYysjd() {
        return yysjd;
    }

    public void setYysjd(String yysjd) {
        this.yysjd = yysjd;
    }

    public String getDoctor_photo() {
        return doctor_photo;
    }

    public void setDoctor_photo(String doctor_photo) {
        this.doctor_photo = doctor_photo;
    }

    public String getQhyzm() {
        return qhyzm;
    }

    public void setQhyzm(String qhyzm) {
        this.qhyzm = qhyzm;
    }

    public String getRes_type() {
        return res_type;
    }

    public void setRes_type(String res_type) {
        this.res_type = res_type;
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

    public String getSchedule_ghxh() {
        return schedule_ghxh;
    }

    public void setSchedule_ghxh(String schedule_ghxh) {
        this.schedule_ghxh = schedule_ghxh;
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
