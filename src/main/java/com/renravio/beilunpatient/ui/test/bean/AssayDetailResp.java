/*
 * Holds one row of an assay detail as 31 string fields, each with a plain getter and setter that
 * store and return the value unchanged. The fields fall into groups: identifiers tying the row to
 * a report, a request and a sample; three sequence numbers; code and name pairs for the level,
 * pathogen, antibiotic and test item; the result with its unit and state; a reference range and a
 * warning range, each kept as two bounds plus a combined text; and three equipment and material
 * ids.
 */
package com.renravio.beilunpatient.ui.test.bean;

public class AssayDetailResp {
	/**
	 * barcode, request_no and sample_no are separate keys, and nothing checks that they agree with
	 * report_no below.
	 */
	private String barcode;//报告单条码
	private String request_no;//请求单号
	private String sample_no;//标本号
	/**
	 * Sequence numbers are kept as strings, so sorting by them gives text order, where "10" sorts
	 * before "9".
	 */
	private String seq_no;//明细序号2，分析组合id
	private String seq_no1;//抗菌素 组合序号
	private String seq_no2;//明细序号1，病原菌 序号
	/**
	 * Each code has its own name field and nothing links them, so setting one leaves the other as
	 * it was.
	 */
	private String level_code;//感染征象等级代码
	private String level_name;//感染征象等级名
	private String micro_code;//病原菌代码
	private String micro_name;//病原菌名
	private String anti_code;//抗生素代码
	private String anti_name;//抗生素名
	private String item_code;//检测组合代码
	private String item_shortname;//检测短名
	private String item_name;//检测名称名
	private String item_standard_code;//标准码
	private String result_unit;//计量单位
	/**
	 * result_data and result_data2 are both text, so a result that is not a number still fits; any
	 * numeric use needs parsing by the reader.
	 */
	private String result_data;//检测结果值
	private String result_data2;//检测结果量值
	/**
	 * result_state and result_state_desc are set separately, so a new state needs its description
	 * set too.
	 */
	private String result_state;//检测结果状态
	private String result_state_desc;//检测结果状态名
	/**
	 * The reference range is held twice, as two bound strings and as ref_range; nothing here
	 * derives one from the other or checks that lower is below upper.
	 */
	private String limit_upper;//检测结果参考值上限
	private String limit_lower;//检测结果参考值下限
	private String ref_range;//检测结果参考范围
	/**
	 * The warning range uses the same three-field layout, and its three fields are likewise set
	 * independently.
	 */
	private String danger_limit_upper;//检测结果警告值上限
	private String danger_limit_lower;//检测结果警告值下限
	private String danger_ref_range;//检测结果警告值范围
	/**
	 * report_no is declared late, but its accessors come first below; the order has no effect on
	 * behavior.
	 */
	private String report_no;//报告单号
	/**
	 * instument_id, reagent_id and qc_material_id are plain id strings with no lookup here.
	 */
	private String instument_id;//仪器id
	private String reagent_id;//试剂id
	private String qc_material_id;//质控材料id
	/**
	 * Every accessor reads or writes exactly its own field with no validation, so null and empty
	 * strings pass through unchanged.
	 */
	public String getReport_no() {
		return report_no;
	}
	public void setReport_no(String report_no) {
		this.report_no = report_no;
	}
	public String getBarcode() {
		return barcode;
	}
	public void setBarcode(String barcode) {
		this.barcode = barcode;
	}
	public String getSample_no() {
		return sample_no;
	}
	public void setSample_no(String sample_no) {
		this.sample_no = sample_no;
	}
	public String getSeq_no() {
		return seq_no;
	}
	public void setSeq_no(String seq_no) {
		this.seq_no = seq_no;
	}
	public String getRequest_no() {
		return request_no;
	}
	public void setRequest_no(String request_no) {
		this.request_no = request_no;
	}
	public String getSeq_no1() {
		return seq_no1;
	}
	public void setSeq_no1(String seq_no1) {
		this.seq_no1 = seq_no1;
	}
	public String getSeq_no2() {
		return seq_no2;
	}
	public void setSeq_no2(String seq_no2) {
		this.seq_no2 = seq_no2;
	}
	public String getLevel_code() {
		return level_code;
	}
	public void setLevel_code(String level_code) {
		this.level_code = level_code;
	}
	public String getLevel_name() {
		return level_name;
	}
	public void setLevel_name(String level_name) {
		this.level_name = level_name;
	}
	public String getMicro_code() {
		return micro_code;
	}
	public void setMicro_code(String micro_code) {
		this.micro_code = micro_code;
	}
	public String getMicro_name() {
		return micro_name;
	}
	public void setMicro_name(String micro_name) {
		this.micro_name = micro_name;
	}
	public String getAnti_code() {
		return anti_code;
	}
	public void setAnti_code(String anti_code) {
		this.anti_code = anti_code;
	}
	public String getAnti_name() {
		return anti_name;
	}
	public void setAnti_name(String anti_name) {
		this.anti_name = anti_name;
	}
	public String getItem_code() {
		return item_code;
	}
	public void setItem_code(String item_code) {
		this.item_code = item_code;
	}
	public String getItem_shortname() {
		return item_shortname;
	}
	public void setItem_shortname(String item_shortname) {
		this.item_shortname = item_shortname;
	}
	public String getItem_name() {
		return item_name;
	}
	public void setItem_name(String item_name) {
		this.item_name = item_name;
	}
	public String getItem_standard_code() {
		return item_standard_code;
	}
	public void setItem_standard_code(String item_standard_code) {
		this.item_standard_code = item_standard_code;
	}
	public String getResult_unit() {
		return result_unit;
	}
	public void setResult_unit(String result_unit) {
		this.result_unit = result_unit;
	}
	public String getResult_data() {
		return result_data;
	}
	public void setResult_data(String result_data) {
		this.result_data = result_data;
	}
	public String getResult_data2() {
		return result_data2;
	}
	public void setResult_data2(String result_data2) {
		this.result_data2 = result_data2;
	}
	public String getResult_state() {
		return result_state;
	}
	public void setResult_state(String result_state) {
		this.result_state = result_state;
	}
	public String getResult_state_desc() {
		return result_state_desc;
	}
	public void setResult_state_desc(String result_state_desc) {
		this.result_state_desc = result_state_desc;
	}
	public String getLimit_upper() {
		return limit_upper;
	}
	public void setLimit_upper(String limit_upper) {
		this.limit_upper = limit_upper;
	}
	public String getLimit_lower() {
		return limit_lower;
	}
	public void setLimit_lower(String limit_lower) {
		this.limit_lower = limit_lower;
	}
	public String getRef_range() {
		return ref_range;
	}
	public void setRef_range(String ref_range) {
		this.ref_range = ref_range;
	}
	public String getDanger_limit_upper() {
		return danger_limit_upper;
	}
	public void setDanger_limit_upper(String danger_limit_upper) {
		this.danger_limit_upper = danger_limit_upper;
	}
	public String getDanger_limit_lower() {
		return danger_limit_lower;
	}
	public void setDanger_limit_lower(String danger_limit_lower) {
		this.danger_limit_lower = danger_limit_lower;
	}
	public String getDanger_ref_range() {
		return danger_ref_range;
	}
	public void setDanger_ref_range(String danger_ref_range) {
		this.danger_ref_range = danger_ref_range;
	}
	public String getInstument_id() {
		return instument_id;
	}
	public void setInstument_id(String instument_id) {
		this.instument_id = instument_id;
	}
	public String getReagent_id() {
		return reagent_id;
	}
	public void setReagent_id(String reagent_id) {
		this.reagent_id = reagent_id;
	}
	public String getQc_material_id() {
		return qc_material_id;
	}
	public void setQc_material_id(String qc_material_id) {
		this.qc_material_id = qc_material_id;
	}
	
	
}
