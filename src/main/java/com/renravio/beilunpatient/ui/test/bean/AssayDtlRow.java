/*
 * Holds one row of assay detail data as 27 string fields, each with a plain getter and setter
 * declared in the same order as the fields. Values are stored and returned unchanged, with no
 * parsing, defaults or validation, so null, empty and non-numeric text all pass through. Related
 * fields, such as a code and its name or a limit text and its low and high bounds, are set one by
 * one, and nothing keeps them in step.
 */
package com.renravio.beilunpatient.ui.test.bean;

public  class AssayDtlRow{
		/**
		 * apply_no, batch_no, seq_no and report_no are independent identifier strings, and nothing
		 * here checks them against one another.
		 */
		private String apply_no;
		/**
		 * crit_limit, crit_limit_low and crit_limit_high form one group of a text and two bounds;
		 * setting one leaves the others untouched.
		 */
		private String crit_limit;
		/**
		 * update_dtime, create_dtime and check_dtime are raw text, so comparing them compares
		 * characters, which only orders correctly when all three share one fixed-width format.
		 */
		private String update_dtime;
		/**
		 * test_way_code and test_way_name are a code and name pair kept apart, like machine_code
		 * and machine_name and hosp_id and hosp_name.
		 */
		private String test_way_code;
		private String batch_no;
		private String create_dtime;
		private String seq_no;
		private String hosp_id;
		private String machine_code;
		private String machine_name;
		private String hosp_name;
		private String result_status;
		/**
		 * norm_limit_high, norm_limit_low, norm_limit and norm_limit_note make up the norm group;
		 * as with crit_limit, a bound such as "5.0" stays text until a reader parses it.
		 */
		private String norm_limit_high;
		/**
		 * item_ename is separate from item_name and item_code, which are declared near the end;
		 * the three are independent strings.
		 */
		private String item_ename;
		private String report_no;
		private String crit_limit_low;
		private String crit_limit_high;
		private String result_desc;
		private String norm_limit_low;
		private String norm_limit_note;
		private String norm_limit;
		private String result_unit;
		/**
		 * result_value is text, so a value like "<0.5" or "positive" fits as well as "4.2"; any
		 * numeric use needs parsing with its failure handled.
		 */
		private String result_value;
		private String item_name;
		private String item_code;
		private String check_dtime;
		private String test_way_name;
		
		/**
		 * Setters replace the field outright, so setting null clears a value that was stored
		 * before.
		 */
		public String getApply_no() {
			return apply_no;
		}
		public void setApply_no(String apply_no) {
			this.apply_no = apply_no;
		}
		public String getCrit_limit() {
			return crit_limit;
		}
		public void setCrit_limit(String crit_limit) {
			this.crit_limit = crit_limit;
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
		public String getBatch_no() {
			return batch_no;
		}
		public void setBatch_no(String batch_no) {
			this.batch_no = batch_no;
		}
		public String getCreate_dtime() {
			return create_dtime;
		}
		public void setCreate_dtime(String create_dtime) {
			this.create_dtime = create_dtime;
		}
		public String getSeq_no() {
			return seq_no;
		}
		public void setSeq_no(String seq_no) {
			this.seq_no = seq_no;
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
		public String getResult_status() {
			return result_status;
		}
		public void setResult_status(String result_status) {
			this.result_status = result_status;
		}
		public String getNorm_limit_high() {
			return norm_limit_high;
		}
		public void setNorm_limit_high(String norm_limit_high) {
			this.norm_limit_high = norm_limit_high;
		}
		public String getItem_ename() {
			return item_ename;
		}
		public void setItem_ename(String item_ename) {
			this.item_ename = item_ename;
		}
		public String getReport_no() {
			return report_no;
		}
		public void setReport_no(String report_no) {
			this.report_no = report_no;
		}
		public String getCrit_limit_low() {
			return crit_limit_low;
		}
		public void setCrit_limit_low(String crit_limit_low) {
			this.crit_limit_low = crit_limit_low;
		}
		public String getCrit_limit_high() {
			return crit_limit_high;
		}
		public void setCrit_limit_high(String crit_limit_high) {
			this.crit_limit_high = crit_limit_high;
		}
		public String getResult_desc() {
			return result_desc;
		}
		public void setResult_desc(String result_desc) {
			this.result_desc = result_desc;
		}
		public String getNorm_limit_low() {
			return norm_limit_low;
		}
		public void setNorm_limit_low(String norm_limit_low) {
			this.norm_limit_low = norm_limit_low;
		}
		public String getNorm_limit_note() {
			return norm_limit_note;
		}
		public void setNorm_limit_note(String norm_limit_note) {
			this.norm_limit_note = norm_limit_note;
		}
		public String getNorm_limit() {
			return norm_limit;
		}
		public void setNorm_limit(String norm_limit) {
			this.norm_limit = norm_limit;
		}
		public String getResult_unit() {
			return result_unit;
		}
		public void setResult_unit(String result_unit) {
			this.result_unit = result_unit;
		}
		public String getResult_value() {
			return result_value;
		}
		public void setResult_value(String result_value) {
			this.result_value = result_value;
		}
		public String getItem_name() {
			return item_name;
		}
		public void setItem_name(String item_name) {
			this.item_name = item_name;
		}
		public String getItem_code() {
			return item_code;
		}
		public void setItem_code(String item_code) {
			this.item_code = item_code;
		}
		public String getCheck_dtime() {
			return check_dtime;
		}
		public void setCheck_dtime(String check_dtime) {
			this.check_dtime = check_dtime;
		}
		public String getTest_way_name() {
			return test_way_name;
		}
		public void setTest_way_name(String test_way_name) {
			this.test_way_name = test_way_name;
		}
		
		
}
