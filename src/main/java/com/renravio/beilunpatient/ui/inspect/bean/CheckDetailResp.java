/*
 * Holds one check-detail record as sixty-one String properties with plain getters and setters.
 * Nothing is parsed, validated or derived, so every value keeps exactly the text it was given, and
 * every field starts as null until its setter runs.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * Mutable bean with the default no-argument constructor, so it can be created empty and filled one
 * setter at a time; equals, hashCode and toString are not overridden, so two instances compare by
 * identity, and no accessor is synchronized.
 */
public class CheckDetailResp {

    /**
     * Identifiers here are Strings, so leading zeros and non-digit characters survive, and callers
     * must compare them with equals rather than as numbers.
     */
    private String clinic_id;
    private String exam_id;
    /**
     * Returned verbatim by its getter; this class applies no masking or format check.
     */
    private String id_card;
    /**
     * Flag-like fields such as this are Strings, not booleans, so a caller tests them by text, and
     * null means the value was never set.
     */
    private String privacy;
    private String need_film;
    private String remarks;
    /**
     * Time fields like this are raw strings with no parsing; any cutting for display, as
     * InspectListAdapter does for CheckRow, is left to the caller.
     */
    private String print_time;
    private String appoint_date;
    private String appoint_no;
    private String back_confirm;
    private String cancel_emp;
    private String cancel_time;
    private String pacs_appoint_flag;
    private String pacs_appoint_no;
    private String pacs_appoint_date;
    private String request_no;
    private String seq_no;
    /**
     * Status is free text; this class enforces no set of allowed values.
     */
    private String apply_status;
    /**
     * Kept under the name rapit_type, and its accessors use the same spelling, getRapit_type and
     * setRapit_type.
     */
    private String rapit_type;
    private String mark_flag;
    private String skin_test_flag;
    private String barcode;
    private String dept_code;
    private String person_charge_id;
    private String person_type;
    private String person_id;
    private String person_name;
    private String person_sex;
    /**
     * A birthday stored as text, so any age or date arithmetic needs parsing by the caller.
     */
    private String person_birthday;
    private String person_reg_id;
    private String person_admission_no;
    private String patient_ward_code;
    private String apply_class;
    private String apply_class_name;
    private String apply_emp_id;
    private String apply_emp_name;
    private String apply_dept_code;
    private String apply_dept_name;
    /**
     * Shares its name with the apply_time that InspectAdapter shows for CheckResp, but the two are
     * separate types with no shared code.
     */
    private String apply_time;
    private String clinical_diagnosis;
    private String brief_history;
    private String reg_emp_id;
    private String reg_time;
    private String check_time;
    private String check_no;
    private String item_code;
    /**
     * Both adapters prefix item names with a label for display; this class holds the bare value.
     */
    private String item_name;
    /**
     * Free-text fields are kept whole; any length limit or line-break handling belongs to whoever
     * displays them.
     */
    private String diagnostic_performance;
    private String diagnose_sum;
    /**
     * Two separate URL strings are kept, and neither is checked for form, so a caller opening one
     * must handle null or malformed text.
     */
    private String weburl;
    private String webinnerurl;
    private String group_no;
    /**
     * A field named only no, read through getNo and setNo; it is independent of appoint_no,
     * seq_no, group_no and the other numbered fields.
     */
    private String no;
    private String source;
    private String allergy_history;
    private String painless_flag;
    private String appoint_time;
    private String appoint_flag;
    private String check_emp_name;
    private String rep_emp_name;
    private String request_source;

    /**
     * Getters return the field directly, so they yield null for any property whose setter was
     * never called.
     */
    public String getClinic_id() {
        return clinic_id;
    }

    /**
     * Setters store the argument as is, including null or an empty string, and overwrite any
     * earlier value.
     */
    public void setClinic_id(String clinic_id) {
        this.clinic_id = clinic_id;
    }

    public String getExam_id() {
        return exam_id;
    }

    public void setExam_id(String exam_id) {
        this.exam_id = exam_id;
    }

    public String getId_card() {
        return id_card;
    }

    public void setId_card(String id_card) {
        this.id_card = id_card;
    }

    public String getPrivacy() {
        return privacy;
    }

    public void setPrivacy(String privacy) {
        this.privacy = privacy;
    }

    public String getNeed_film() {
        return need_film;
    }

    public void setNeed_film(String need_film) {
        this.need_film = need_film;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPrint_time() {
        return print_time;
    }

    public void setPrint_time(String print_time) {
        this.print_time = print_time;
    }

    public String getAppoint_date() {
        return appoint_date;
    }

    public void setAppoint_date(String appoint_date) {
        this.appoint_date = appoint_date;
    }

    public String getAppoint_no() {
        return appoint_no;
    }

    public void setAppoint_no(String appoint_no) {
        this.appoint_no = appoint_no;
    }

    public String getBack_confirm() {
        return back_confirm;
    }

    public void setBack_confirm(String back_confirm) {
        this.back_confirm = back_confirm;
    }

    public String getCancel_emp() {
        return cancel_emp;
    }

    public void setCancel_emp(String cancel_emp) {
        this.cancel_emp = cancel_emp;
    }

    public String getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(String cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getPacs_appoint_flag() {
        return pacs_appoint_flag;
    }

    public void setPacs_appoint_flag(String pacs_appoint_flag) {
        this.pacs_appoint_flag = pacs_appoint_flag;
    }

    public String getPacs_appoint_no() {
        return pacs_appoint_no;
    }

    public void setPacs_appoint_no(String pacs_appoint_no) {
        this.pacs_appoint_no = pacs_appoint_no;
    }

    public String getPacs_appoint_date() {
        return pacs_appoint_date;
    }

    public void setPacs_appoint_date(String pacs_appoint_date) {
        this.pacs_appoint_date = pacs_appoint_date;
    }

    public String getRequest_no() {
        return request_no;
    }

    public void setRequest_no(String request_no) {
        this.request_no = request_no;
    }

    public String getSeq_no() {
        return seq_no;
    }

    public void setSeq_no(String seq_no) {
        this.seq_no = seq_no;
    }

    public String getApply_status() {
        return apply_status;
    }

    public void setApply_status(String apply_status) {
        this.apply_status = apply_status;
    }

    /**
     * Follows the field's own spelling; a caller searching for another spelling will not find this
     * accessor.
     */
    public String getRapit_type() {
        return rapit_type;
    }

    public void setRapit_type(String rapit_type) {
        this.rapit_type = rapit_type;
    }

    public String getMark_flag() {
        return mark_flag;
    }

    public void setMark_flag(String mark_flag) {
        this.mark_flag = mark_flag;
    }

    public String getSkin_test_flag() {
        return skin_test_flag;
    }

    public void setSkin_test_flag(String skin_test_flag) {
        this.skin_test_flag = skin_test_flag;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getDept_code() {
        return dept_code;
    }

    public void setDept_code(String dept_code) {
        this.dept_code = dept_code;
    }

    public String getPerson_charge_id() {
        return person_charge_id;
    }

    public void setPerson_charge_id(String person_charge_id) {
        this.person_charge_id = person_charge_id;
    }

    public String getPerson_type() {
        return person_type;
    }

    public void setPerson_type(String person_type) {
        this.person_type = person_type;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getPerson_name() {
        return person_name;
    }

    public void setPerson_name(String person_name) {
        this.person_name = person_name;
    }

    public String getPerson_sex() {
        return person_sex;
    }

    public void setPerson_sex(String person_sex) {
        this.person_sex = person_sex;
    }

    public String getPerson_birthday() {
        return person_birthday;
    }

    public void setPerson_birthday(String person_birthday) {
        this.person_birthday = person_birthday;
    }

    public String getPerson_reg_id() {
        return person_reg_id;
    }

    public void setPerson_reg_id(String person_reg_id) {
        this.person_reg_id = person_reg_id;
    }

    public String getPerson_admission_no() {
        return person_admission_no;
    }

    public void setPerson_admission_no(String person_admission_no) {
        this.person_admission_no = person_admission_no;
    }

    public String getPatient_ward_code() {
        return patient_ward_code;
    }

    public void setPatient_ward_code(String patient_ward_code) {
        this.patient_ward_code = patient_ward_code;
    }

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

    /**
     * Returns the raw time text; no formatting or trimming happens here.
     */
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

    public String getReg_emp_id() {
        return reg_emp_id;
    }

    public void setReg_emp_id(String reg_emp_id) {
        this.reg_emp_id = reg_emp_id;
    }

    public String getReg_time() {
        return reg_time;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public String getCheck_time() {
        return check_time;
    }

    public void setCheck_time(String check_time) {
        this.check_time = check_time;
    }

    public String getCheck_no() {
        return check_no;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    /**
     * Returns the name without the display label the adapters add.
     */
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

    public String getDiagnose_sum() {
        return diagnose_sum;
    }

    public void setDiagnose_sum(String diagnose_sum) {
        this.diagnose_sum = diagnose_sum;
    }

    /**
     * May return null or any text; nothing here checks it is a usable address.
     */
    public String getWeburl() {
        return weburl;
    }

    public void setWeburl(String weburl) {
        this.weburl = weburl;
    }

    public String getWebinnerurl() {
        return webinnerurl;
    }

    public void setWebinnerurl(String webinnerurl) {
        this.webinnerurl = webinnerurl;
    }

    public String getGroup_no() {
        return group_no;
    }

    public void setGroup_no(String group_no) {
        this.group_no = group_no;
    }

    /**
     * Reads the field named no, not any of the longer-named number fields.
     */
    public String getNo() {
        return no;
    }

    public void setNo(String no) {
        this.no = no;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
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

    public String getAppoint_flag() {
        return appoint_flag;
    }

    public void setAppoint_flag(String appoint_flag) {
        this.appoint_flag = appoint_flag;
    }

    public String getCheck_emp_name() {
        return check_emp_name;
    }

    public void setCheck_emp_name(String check_emp_name) {
        this.check_emp_name = check_emp_name;
    }

    public String getRep_emp_name() {
        return rep_emp_name;
    }

    public void setRep_emp_name(String rep_emp_name) {
        this.rep_emp_name = rep_emp_name;
    }

    /**
     * Last accessor pair; like all others it neither copies nor checks the value.
     */
    public String getRequest_source() {
        return request_source;
    }

    public void setRequest_source(String request_source) {
        this.request_source = request_source;
    }
}
