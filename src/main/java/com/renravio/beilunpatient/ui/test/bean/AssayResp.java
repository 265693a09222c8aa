/*
 * Holds one assay list entry as 26 string fields, each with a plain getter and setter that store
 * and return the value unchanged. TestAdapter reads report_name, status_name and entry_time for
 * the row text and reads report_no to pick the row style, which makes report_no the one field
 * whose format matters to that adapter.
 */
package com.renravio.beilunpatient.ui.test.bean;

public class AssayResp {
	private String rn;
	/**
	 * TestAdapter passes this to Long.valueOf, so it must hold a decimal integer; "42" gives the
	 * gray status with a visible arrow, while "0" gives the theme color with a hidden arrow.
	 */
	private String report_no;//检验单号
	private String assay_emp_id;//检验人id
	private String assay_emp_name;//检验人姓名
	/**
	 * Dates and times here are text with no format enforced; TestAdapter shows entry_time as
	 * received, without the 16-character cut that TestListAdapter applies to its time.
	 */
	private String assay_date;//检验日期
	private String assay_group_code;//检验小组代码
	private String assay_dept_code;//检验部门代码
	private String pat_dept_name;//病人所在科室名
	private String pat_ward_name;//病人所在病区名
	private String pat_bed_code;//所在床号
	private String collect_time;//采样时间
	private String send_time;//送检时间
	private String audit_time;//审核时间
	private String entry_time;//录入时间
	private String reaudit_time;//复核时间
	private String spec_type;//标本类型代码
	/**
	 * spec_type and spec_state hold codes only, with no matching name field here.
	 */
	private String spec_state;	//标本状态代码
	private String report_desc;//就诊类型
	private String report_name;//报告单名
	/**
	 * remind is a string, not a boolean, so any truth test must compare it against the text the
	 * source sends.
	 */
	private String remind;	//是否提醒
	private String barcode;//报告单条码
	/**
	 * The three documented request sources are stored as text, and nothing restricts the value to
	 * "1", "2" or "3".
	 */
	private String request_source;//请求来源 1:门诊2:体检3:门诊检验
	private String clinic_no;//病例号
	/**
	 * status and status_name are set independently; TestAdapter displays status_name and chooses
	 * the color from report_no, not from status.
	 */
	private String status;//化验单状态 
	private String status_name;//化验单状态名
	private String sqdbh;//申请单编号
	
	/**
	 * Each setter replaces its field outright, so passing null clears a stored value, and the
	 * getter later returns null.
	 */
	public String getRn() {
		return rn;
	}
	public void setRn(String rn) {
		this.rn = rn;
	}
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getAssay_emp_id() {
		return assay_emp_id;
	}
	public void setAssay_emp_id(String assay_emp_id) {
		this.assay_emp_id = assay_emp_id;
	}
	public String getAssay_emp_name() {
		return assay_emp_name;
	}
	public void setAssay_emp_name(String assay_emp_name) {
		this.assay_emp_name = assay_emp_name;
	}
	public String getAssay_date() {
		return assay_date;
	}
	public void setAssay_date(String assay_date) {
		this.assay_date = assay_date;
	}
	public String getAssay_group_code() {
		return assay_group_code;
	}
	public void setAssay_group_code(String assay_group_code) {
		this.assay_group_code = assay_group_code;
	}
	public String getAssay_dept_code() {
		return assay_dept_code;
	}
	public void setAssay_dept_code(String assay_dept_code) {
		this.assay_dept_code = assay_dept_code;
	}
	public String getPat_dept_name() {
		return pat_dept_name;
	}
	public void setPat_dept_name(String pat_dept_name) {
		this.pat_dept_name = pat_dept_name;
	}
	
	public String getPat_ward_name() {
		return pat_ward_name;
	}
	public void setPat_ward_name(String pat_ward_name) {
		this.pat_ward_name = pat_ward_name;
	}
	public String getPat_bed_code() {
		return pat_bed_code;
	}
	public void setPat_bed_code(String pat_bed_code) {
		this.pat_bed_code = pat_bed_code;
	}
	public String getCollect_time() {
		return collect_time;
	}
	public void setCollect_time(String collect_time) {
		this.collect_time = collect_time;
	}
	public String getSend_time() {
		return send_time;
	}
	public void setSend_time(String send_time) {
		this.send_time = send_time;
	}
	public String getAudit_time() {
		return audit_time;
	}
	public void setAudit_time(String audit_time) {
		this.audit_time = audit_time;
	}
	public String getEntry_time() {
		return entry_time;
	}
	public void setEntry_time(String entry_time) {
		this.entry_time = entry_time;
	}
	public String getReaudit_time() {
		return reaudit_time;
	}
	public void setReaudit_time(String reaudit_time) {
		this.reaudit_time = reaudit_time;
	}
	public String getSpec_type() {
		return spec_type;
	}
	public void setSpec_type(String spec_type) {
		this.spec_type = spec_type;
	}
	public String getSpec_state() {
		return spec_state;
	}
	public void setSpec_state(String spec_state) {
		this.spec_state = spec_state;
	}
	public String getReport_desc() {
		return report_desc;
	}
	public void setReport_desc(String report_desc) {
		this.report_desc = report_desc;
	}
	public String getReport_name() {
		return report_name;
	}
	public void setReport_name(String report_name) {
		this.report_name = report_name;
	}
	public String getRemind() {
		return remind;
	}
	public void setRemind(String remind) {
		this.remind = remind;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	
	public String getRequest_source() {
		return request_source;
	}
	public void setRequest_source(String request_source) {
		this.request_source = request_source;
	}
	public String getClinic_no() {
		return clinic_no;
	}
	public void setClinic_no(String clinic_no) {
		this.clinic_no = clinic_no;
	}
	public String getStatus() {
		return status;
	}
	public void setStatus(String status) {
		this.status = status;
	}
	public String getStatus_name() {
		return status_name;
	}
	public void setStatus_name(String status_name) {
		this.status_name = status_name;
	}
	public String getSqdbh() {
		return sqdbh;
	}
	public void setSqdbh(String sqdbh) {
		this.sqdbh = sqdbh;
	}
	
	
}
