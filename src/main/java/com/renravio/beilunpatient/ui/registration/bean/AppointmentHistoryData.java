/*
 * Carries one entry's doctor, department and hospital names and ids, schedule keys, fees, coded
 * status fields, and member and proxy fields. Each field is a String with a plain getter and
 * setter, stays null until set, and is never parsed or checked. It is the element type of
 * AppointmentHistoryBean's list. It shares most field names with AppointmentHistoryDetailBean,
 * which lacks pay_channel, ptlyfd, member_num, member_num_proxy and is_proxy_reg but adds qhyzm
 * and shqxlb.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.io.Serializable;

/**
 * Serializable without an explicit serialVersionUID, so the runtime computes one from the fields.
 * Changing the fields breaks reading back instances serialized earlier. Every field is a String,
 * so the whole object serializes.
 */
public class AppointmentHistoryData implements Serializable {
	String doctor_name;
	String doctor_photo;
	String doctor_id;

	String department_name;
	String department_id;
	String hospital_name;
	String hospital_id;
	/**
	 * schedule_ghxh, schedule_num and reg_num are separate text fields, and no link between them
	 * is enforced here.
	 */
	String schedule_ghxh;
	String schedule_date;
	String schedule_num;
	String reg_fee;
	String clinic_fee;
	String out_time;
	String online_fee;
	/**
	 * res_type, jz_status, tzbz and zffs hold codes as text. This class defines no mapping from
	 * their values to meanings.
	 */
	String res_type;
	String jz_status;
	String reg_num;
	/**
	 * ptlyfd and ptlyfd_name are set independently and nothing keeps them consistent, so callers
	 * must set both.
	 */
	String ptlyfd;
	String ptlyfd_name;
	String yysjd;
	String pay_channel;
	/**
	 * member_num and member_num_proxy are separate strings, and is_proxy_reg is a text flag. No
	 * method checks that the three agree.
	 */
	String member_num;
	String member_num_proxy;
	String is_proxy_reg;
	String tzbz;
	String zffs;

	public String getZffs() {
		return zffs;
	}

	public void setZffs(String zffs) {
		this.zffs = zffs;
	}

	public String getTzbz() {
		return tzbz;
	}

	public void setTzbz(String tzbz) {
		this.tzbz = tzbz;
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

	public String getPtlyfd() {
		return ptlyfd;
	}

	public void setPtlyfd(String ptlyfd) {
		this.ptlyfd = ptlyfd;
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

	public String getPay_channel() {
		return pay_channel;
	}

	public void setPay_channel(String pay_channel) {
		this.pay_channel = pay_channel;
	}

	public String getMember_num() {
		return member_num;
	}

	public void setMember_num(String member_num) {
		this.member_num = member_num;
	}

	public String getMember_num_proxy() {
		return member_num_proxy;
	}

	public void setMember_num_proxy(String member_num_proxy) {
		this.member_num_proxy = member_num_proxy;
	}

	public String getIs_proxy_reg() {
		return is_proxy_reg;
	}

	public void setIs_proxy_reg(String is_proxy_reg) {
		this.is_proxy_reg = is_proxy_reg;
	}
}
