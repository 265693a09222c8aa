/*
 * Holds one flat record of 73 String fields, each with a plain getter and setter, covering codes,
 * names and times for the apply, send, get, receive, test, report and audit steps plus the sample,
 * machine, hospital and person fields. Each setter stores its argument as given and each getter
 * returns the stored reference, so nothing is validated, parsed, defaulted or derived from another
 * field. A new instance has every field null until its setter runs. Setters can be called in any
 * order, because no method reads any field other than its own.
 */
package com.renravio.beilunpatient.ui.test.bean;

/**
 * There is no explicit constructor, so only the implicit no-arg one exists and it leaves all
 * fields null; equals and hashCode are not overridden, so two rows with identical values are still
 * unequal unless they are the same object.
 */
public class AssayRow {

	/**
	 * Age is kept as text, not a number, and is never computed from birth_date, so the two can
	 * disagree; numeric use needs parsing by the caller, which must handle null or non-numeric
	 * text.
	 */
	private String age;
	/**
	 * Each _code field and its matching _name field are stored independently: setting a code never
	 * updates the name, so a caller that changes one must set the other to keep the pair
	 * consistent.
	 */
	private String apply_dept_code;
	private String apply_dept_name;
	private String apply_doct_code;
	private String apply_doct_name;
	/**
	 * The _dtime fields are plain Strings with no format check, so a malformed or empty value is
	 * stored and returned exactly as given, and comparing two of them with String.compareTo gives
	 * character order, not time order.
	 */
	private String apply_dtime;
	private String apply_no;
	private String assay_center_code;
	private String audit_doct_code;
	private String audit_doct_name;
	private String audit_dtime;
	private String batch_no;
	private String bed_code;
	private String birth_date;
	private String create_dtime;
	private String diag_code;
	private String diag_name;
	/**
	 * emer_flag is a String rather than a boolean, so this class gives no meaning to its value; a
	 * caller testing it must compare text and treat null as its own case.
	 */
	private String emer_flag;
	private String get_doct_code;
	private String get_doct_name;
	private String get_dtime;
	private String get_part_code;
	private String get_part_name;
	private String hosp_id;
	private String hosp_name;
	private String item_code;
	private String item_name;
	private String local_order_code;
	private String local_order_name;
	private String machine_code;
	private String machine_name;
	private String name;
	private String note;
	private String patient_from;  //人员类别: INF:婴儿 IN:住院 OUT:门诊
	private String patient_id;
	private String receive_doct_code;
	private String receive_doct_name;
	private String receive_dtime;
	private String report_doct_code;
	private String report_doct_name;
	private String report_dtime;
	private String report_no;
	private String report_type_code;
	private String report_type_name;
	private String samp_danger_code;
	private String samp_danger_name;
	/**
	 * samp_id and seq_no are separate fields with no link between them, so setting one leaves the
	 * other unchanged.
	 */
	private String samp_id;
	private String samp_qual_code;
	private String samp_qual_name;
	private String samp_refu_code;
	private String samp_refu_name;
	private String samp_type_code;
	private String samp_type_name;
	private String send_dept_code;
	private String send_dept_name;
	private String send_doct_code;
	private String send_doct_name;
	private String send_dtime;
	private String seq_no; //样本号
	private String sex_code;
	private String sex_name;
	private String source_id;
	private String source_no;
	private String test_dept_code;
	private String test_dept_name;
	private String test_doct_code;
	private String test_doct_name;
	private String test_dtime;
	private String test_type_code;
	private String test_type_name;
	private String test_way_code;
	private String test_way_name;
	private String update_dtime;

	/**
	 * Under the JavaBeans naming rule, the property name comes from the method name with its first
	 * letter lowercased, so getDiag_code and setDiag_code together form a read-write property
	 * named diag_code, matching the field.
	 */
	public String getDiag_code() {
		return diag_code;
	}

	/**
	 * The argument is assigned directly with no null or empty check, so passing null clears the
	 * field and a later getDiag_code returns null.
	 */
	public void setDiag_code(String diag_code) {
		this.diag_code = diag_code;
	}

	public String getAudit_doct_code() {
		return audit_doct_code;
	}

	public void setAudit_doct_code(String audit_doct_code) {
		this.audit_doct_code = audit_doct_code;
	}

	public String getReport_type_name() {
		return report_type_name;
	}

	public void setReport_type_name(String report_type_name) {
		this.report_type_name = report_type_name;
	}

	public String getTest_dtime() {
		return test_dtime;
	}

	public void setTest_dtime(String test_dtime) {
		this.test_dtime = test_dtime;
	}

	public String getSamp_refu_code() {
		return samp_refu_code;
	}

	public void setSamp_refu_code(String samp_refu_code) {
		this.samp_refu_code = samp_refu_code;
	}

	public String getBatch_no() {
		return batch_no;
	}

	public void setBatch_no(String batch_no) {
		this.batch_no = batch_no;
	}

	/**
	 * Returns the seq_no reference unchanged; if setSeq_no was never called the result is null, so
	 * callers that display or compare it need a null check.
	 */
	public String getSeq_no() {
		return seq_no;
	}

	public void setSeq_no(String seq_no) {
		this.seq_no = seq_no;
	}

	public String getTest_type_name() {
		return test_type_name;
	}

	public void setTest_type_name(String test_type_name) {
		this.test_type_name = test_type_name;
	}

	public String getHosp_id() {
		return hosp_id;
	}

	public void setHosp_id(String hosp_id) {
		this.hosp_id = hosp_id;
	}

	public String getMachine_code() {
		return machine_code;
	}

	public void setMachine_code(String machine_code) {
		this.machine_code = machine_code;
	}

	public String getGet_doct_code() {
		return get_doct_code;
	}

	public void setGet_doct_code(String get_doct_code) {
		this.get_doct_code = get_doct_code;
	}

	public String getReceive_doct_name() {
		return receive_doct_name;
	}

	public void setReceive_doct_name(String receive_doct_name) {
		this.receive_doct_name = receive_doct_name;
	}

	public String getTest_doct_name() {
		return test_doct_name;
	}

	public void setTest_doct_name(String test_doct_name) {
		this.test_doct_name = test_doct_name;
	}

	public String getMachine_name() {
		return machine_name;
	}

	public void setMachine_name(String machine_name) {
		this.machine_name = machine_name;
	}

	public String getHosp_name() {
		return hosp_name;
	}

	public void setHosp_name(String hosp_name) {
		this.hosp_name = hosp_name;
	}

	public String getReport_doct_code() {
		return report_doct_code;
	}

	public void setReport_doct_code(String report_doct_code) {
		this.report_doct_code = report_doct_code;
	}

	public String getSamp_refu_name() {
		return samp_refu_name;
	}

	public void setSamp_refu_name(String samp_refu_name) {
		this.samp_refu_name = samp_refu_name;
	}

	public String getSex_name() {
		return sex_name;
	}

	public void setSex_name(String sex_name) {
		this.sex_name = sex_name;
	}

	public String getSource_no() {
		return source_no;
	}

	public void setSource_no(String source_no) {
		this.source_no = source_no;
	}

	public String getBed_code() {
		return bed_code;
	}

	public void setBed_code(String bed_code) {
		this.bed_code = bed_code;
	}

	public String getLocal_order_name() {
		return local_order_name;
	}

	public void setLocal_order_name(String local_order_name) {
		this.local_order_name = local_order_name;
	}

	public String getGet_doct_name() {
		return get_doct_name;
	}

	public void setGet_doct_name(String get_doct_name) {
		this.get_doct_name = get_doct_name;
	}

	public String getPatient_id() {
		return patient_id;
	}

	public void setPatient_id(String patient_id) {
		this.patient_id = patient_id;
	}

	/**
	 * Returns the name field as last set; the class never trims or otherwise normalizes it.
	 */
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSource_id() {
		return source_id;
	}

	public void setSource_id(String source_id) {
		this.source_id = source_id;
	}

	public String getSend_dtime() {
		return send_dtime;
	}

	public void setSend_dtime(String send_dtime) {
		this.send_dtime = send_dtime;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getDiag_name() {
		return diag_name;
	}

	public void setDiag_name(String diag_name) {
		this.diag_name = diag_name;
	}

	public String getSamp_qual_name() {
		return samp_qual_name;
	}

	public void setSamp_qual_name(String samp_qual_name) {
		this.samp_qual_name = samp_qual_name;
	}

	/**
	 * The values listed beside the field are not enforced here, so this may return null, an empty
	 * string or any other text the setter received.
	 */
	public String getPatient_from() {
		return patient_from;
	}

	/**
	 * Accepts any String, including values outside the listed categories or in a different case;
	 * for example setPatient_from("in") is stored as "in" and will not equal "IN".
	 */
	public void setPatient_from(String patient_from) {
		this.patient_from = patient_from;
	}

	public String getSend_doct_code() {
		return send_doct_code;
	}

	public void setSend_doct_code(String send_doct_code) {
		this.send_doct_code = send_doct_code;
	}

	public String getSend_dept_code() {
		return send_dept_code;
	}

	public void setSend_dept_code(String send_dept_code) {
		this.send_dept_code = send_dept_code;
	}

	public String getSend_dept_name() {
		return send_dept_name;
	}

	public void setSend_dept_name(String send_dept_name) {
		this.send_dept_name = send_dept_name;
	}

	public String getApply_dtime() {
		return apply_dtime;
	}

	public void setApply_dtime(String apply_dtime) {
		this.apply_dtime = apply_dtime;
	}

	public String getTest_dept_code() {
		return test_dept_code;
	}

	public void setTest_dept_code(String test_dept_code) {
		this.test_dept_code = test_dept_code;
	}

	public String getItem_name() {
		return item_name;
	}

	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}

	public String getTest_way_name() {
		return test_way_name;
	}

	public void setTest_way_name(String test_way_name) {
		this.test_way_name = test_way_name;
	}

	/**
	 * Returns the raw flag text; the class has no helper that turns it into a yes or no answer.
	 */
	public String getEmer_flag() {
		return emer_flag;
	}

	public void setEmer_flag(String emer_flag) {
		this.emer_flag = emer_flag;
	}

	public String getApply_no() {
		return apply_no;
	}

	public void setApply_no(String apply_no) {
		this.apply_no = apply_no;
	}

	public String getUpdate_dtime() {
		return update_dtime;
	}

	public void setUpdate_dtime(String update_dtime) {
		this.update_dtime = update_dtime;
	}

	public String getTest_way_code() {
		return test_way_code;
	}

	public void setTest_way_code(String test_way_code) {
		this.test_way_code = test_way_code;
	}

	public String getCreate_dtime() {
		return create_dtime;
	}

	public void setCreate_dtime(String create_dtime) {
		this.create_dtime = create_dtime;
	}

	public String getSamp_type_name() {
		return samp_type_name;
	}

	public void setSamp_type_name(String samp_type_name) {
		this.samp_type_name = samp_type_name;
	}

	public String getLocal_order_code() {
		return local_order_code;
	}

	public void setLocal_order_code(String local_order_code) {
		this.local_order_code = local_order_code;
	}

	public String getReceive_dtime() {
		return receive_dtime;
	}

	public void setReceive_dtime(String receive_dtime) {
		this.receive_dtime = receive_dtime;
	}

	public String getGet_dtime() {
		return get_dtime;
	}

	public void setGet_dtime(String get_dtime) {
		this.get_dtime = get_dtime;
	}

	public String getAudit_doct_name() {
		return audit_doct_name;
	}

	public void setAudit_doct_name(String audit_doct_name) {
		this.audit_doct_name = audit_doct_name;
	}

	public String getReport_doct_name() {
		return report_doct_name;
	}

	public void setReport_doct_name(String report_doct_name) {
		this.report_doct_name = report_doct_name;
	}

	public String getSamp_type_code() {
		return samp_type_code;
	}

	public void setSamp_type_code(String samp_type_code) {
		this.samp_type_code = samp_type_code;
	}

	public String getSamp_danger_code() {
		return samp_danger_code;
	}

	public void setSamp_danger_code(String samp_danger_code) {
		this.samp_danger_code = samp_danger_code;
	}

	public String getSex_code() {
		return sex_code;
	}

	public void setSex_code(String sex_code) {
		this.sex_code = sex_code;
	}

	public String getApply_dept_name() {
		return apply_dept_name;
	}

	public void setApply_dept_name(String apply_dept_name) {
		this.apply_dept_name = apply_dept_name;
	}

	public String getApply_dept_code() {
		return apply_dept_code;
	}

	public void setApply_dept_code(String apply_dept_code) {
		this.apply_dept_code = apply_dept_code;
	}

	public String getSamp_danger_name() {
		return samp_danger_name;
	}

	public void setSamp_danger_name(String samp_danger_name) {
		this.samp_danger_name = samp_danger_name;
	}

	public String getGet_part_name() {
		return get_part_name;
	}

	public void setGet_part_name(String get_part_name) {
		this.get_part_name = get_part_name;
	}

	public String getReport_dtime() {
		return report_dtime;
	}

	public void setReport_dtime(String report_dtime) {
		this.report_dtime = report_dtime;
	}

	/**
	 * samp_id is returned as given, so an identifier with leading zeros, such as "007", stays
	 * "007" because the field is never converted to a number.
	 */
	public String getSamp_id() {
		return samp_id;
	}

	public void setSamp_id(String samp_id) {
		this.samp_id = samp_id;
	}

	public String getReport_no() {
		return report_no;
	}

	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}

	public String getReport_type_code() {
		return report_type_code;
	}

	public void setReport_type_code(String report_type_code) {
		this.report_type_code = report_type_code;
	}

	/**
	 * Because age is text, a value like "3岁" or "12" is returned as set, and Integer.parseInt on
	 * it would throw NumberFormatException for the former.
	 */
	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getTest_doct_code() {
		return test_doct_code;
	}

	public void setTest_doct_code(String test_doct_code) {
		this.test_doct_code = test_doct_code;
	}

	public String getApply_doct_name() {
		return apply_doct_name;
	}

	public void setApply_doct_name(String apply_doct_name) {
		this.apply_doct_name = apply_doct_name;
	}

	public String getSamp_qual_code() {
		return samp_qual_code;
	}

	public void setSamp_qual_code(String samp_qual_code) {
		this.samp_qual_code = samp_qual_code;
	}

	public String getGet_part_code() {
		return get_part_code;
	}

	public void setGet_part_code(String get_part_code) {
		this.get_part_code = get_part_code;
	}

	public String getSend_doct_name() {
		return send_doct_name;
	}

	public void setSend_doct_name(String send_doct_name) {
		this.send_doct_name = send_doct_name;
	}

	public String getTest_dept_name() {
		return test_dept_name;
	}

	public void setTest_dept_name(String test_dept_name) {
		this.test_dept_name = test_dept_name;
	}

	public String getTest_type_code() {
		return test_type_code;
	}

	public void setTest_type_code(String test_type_code) {
		this.test_type_code = test_type_code;
	}

	/**
	 * birth_date is returned as stored text; no date parsing happens, so its format is whatever
	 * the setter received.
	 */
	public String getBirth_date() {
		return birth_date;
	}

	public void setBirth_date(String birth_date) {
		this.birth_date = birth_date;
	}

	public String getItem_code() {
		return item_code;
	}

	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}

	/**
	 * Returns only the code; the matching apply_doct_name comes from getApply_doct_name and is not
	 * looked up from this code.
	 */
	public String getApply_doct_code() {
		return apply_doct_code;
	}

	public void setApply_doct_code(String apply_doct_code) {
		this.apply_doct_code = apply_doct_code;
	}

	public String getReceive_doct_code() {
		return receive_doct_code;
	}

	public void setReceive_doct_code(String receive_doct_code) {
		this.receive_doct_code = receive_doct_code;
	}

	public String getAssay_center_code() {
		return assay_center_code;
	}

	public void setAssay_center_code(String assay_center_code) {
		this.assay_center_code = assay_center_code;
	}

	/**
	 * Returns the last audit time text set, or null when no audit time was ever assigned.
	 */
	public String getAudit_dtime() {
		return audit_dtime;
	}

	/**
	 * Like every setter in this class it overwrites the previous value with no check, so calling
	 * it twice keeps only the second value.
	 */
	public void setAudit_dtime(String audit_dtime) {
		this.audit_dtime = audit_dtime;
	}
}
