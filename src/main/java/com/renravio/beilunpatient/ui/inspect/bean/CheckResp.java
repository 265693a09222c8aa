/*
 * Holds a flat set of String values, each kept in a private field and read or written through a
 * getter and setter that pass the value through unchanged. Instances start with every field null,
 * share no state and need no particular call order. Several names resemble those in CheckRow but
 * are spelled differently, such as apply_seqno against apply_seq_no and apply_time against
 * apply_dtime. Copying between the two classes by matching names therefore does not carry these
 * values across.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * Only the implicit no-argument constructor exists, so instances are built empty and filled by
 * setters; no field has to be set before any getter is called.
 */
public class CheckResp {
    private String rn;
    private String check_no;
    /**
     * Stored apart from apply_seqno and check_no, and nothing here links the three.
     */
    private String apply_single_no;//申请单号
    private String apply_seqno;
    private String apply_emp_id;
    private String apply_emp_name;
    private String apply_dept_code;
    private String apply_dept_name;
    /**
     * apply_time and appoint_time are raw text with no parsing, so comparing them as Strings
     * orders them by characters, not by time.
     */
    private String apply_time;
    private String clinical_diagnosis;
    private String brief_history;
    private String item_code;
    private String item_name;
    private String diagnostic_performance;
    private String diagnose_sum;
    private String group_no;
    private String allergy_history;
    /**
     * A text flag rather than a boolean, so null, empty and any other value are all accepted; test
     * it with equals, not ==.
     */
    private String painless_flag;
    private String appoint_time;
    private String apply_class;
    private String apply_class_name;
    private String source;
    private String clinic_no;
    private String barcode;
    private String request_source;
    private String order_name;

    /**
     * Like every getter here, returns the field reference directly, giving null until the matching
     * setter has run.
     */
    public String getRn() {
        return rn;
    }

    /**
     * Setters overwrite without checks, and a null argument clears the field.
     */
    public void setRn(String rn) {
        this.rn = rn;
    }

    public String getCheck_no() {
        return check_no;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public String getApply_single_no() {
        return apply_single_no;
    }

    public void setApply_single_no(String apply_single_no) {
        this.apply_single_no = apply_single_no;
    }

    public String getApply_seqno() {
        return apply_seqno;
    }

    public void setApply_seqno(String apply_seqno) {
        this.apply_seqno = apply_seqno;
    }

    public String getApply_emp_id() {
        return apply_emp_id;
    }

    public void setApply_emp_id(String apply_emp_id) {
        this.apply_emp_id = apply_emp_id;
    }

    public String getApply_emp_name() {
        return apply_emp_name;
    }

    public void setApply_emp_name(String apply_emp_name) {
        this.apply_emp_name = apply_emp_name;
    }

    public String getApply_dept_code() {
        return apply_dept_code;
    }

    public void setApply_dept_code(String apply_dept_code) {
        this.apply_dept_code = apply_dept_code;
    }

    public String getApply_dept_name() {
        return apply_dept_name;
    }

    public void setApply_dept_name(String apply_dept_name) {
        this.apply_dept_name = apply_dept_name;
    }

    public String getApply_time() {
        return apply_time;
    }

    public void setApply_time(String apply_time) {
        this.apply_time = apply_time;
    }

    public String getClinical_diagnosis() {
        return clinical_diagnosis;
    }

    public void setClinical_diagnosis(String clinical_diagnosis) {
        this.clinical_diagnosis = clinical_diagnosis;
    }

    public String getBrief_history() {
        return brief_history;
    }

    public void setBrief_history(String brief_history) {
        this.brief_history = brief_history;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getDiagnostic_performance() {
        return diagnostic_performance;
    }

    public void setDiagnostic_performance(String diagnostic_performance) {
        this.diagnostic_performance = diagnostic_performance;
    }

    /**
     * Independent of diagnostic_performance and clinical_diagnosis; setting one leaves the others
     * as they were.
     */
    public String getDiagnose_sum() {
        return diagnose_sum;
    }

    public void setDiagnose_sum(String diagnose_sum) {
        this.diagnose_sum = diagnose_sum;
    }

    public String getGroup_no() {
        return group_no;
    }

    public void setGroup_no(String group_no) {
        this.group_no = group_no;
    }

    public String getAllergy_history() {
        return allergy_history;
    }

    public void setAllergy_history(String allergy_history) {
        this.allergy_history = allergy_history;
    }

    public String getPainless_flag() {
        return painless_flag;
    }

    public void setPainless_flag(String painless_flag) {
        this.painless_flag = painless_flag;
    }

    public String getAppoint_time() {
        return appoint_time;
    }

    public void setAppoint_time(String appoint_time) {
        this.appoint_time = appoint_time;
    }

    /**
     * apply_class and apply_class_name are set separately, so nothing keeps a code and its name in
     * agreement.
     */
    public String getApply_class() {
        return apply_class;
    }

    public void setApply_class(String apply_class) {
        this.apply_class = apply_class;
    }

    public String getApply_class_name() {
        return apply_class_name;
    }

    public void setApply_class_name(String apply_class_name) {
        this.apply_class_name = apply_class_name;
    }

    /**
     * source and request_source are separate fields, and reading one never falls back to the other
     * when it is null.
     */
    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getClinic_no() {
        return clinic_no;
    }

    public void setClinic_no(String clinic_no) {
        this.clinic_no = clinic_no;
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

    /**
     * Returned as stored; not derived from item_name or any other field.
     */
    public String getOrder_name() {
        return order_name;
    }

    public void setOrder_name(String order_name) {
        this.order_name = order_name;
    }
}
