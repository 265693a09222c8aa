/*
 * Holds one flat record of String values, each kept in a private field and read or written through
 * a getter and setter that pass the value through unchanged. There is no constructor besides
 * Java's implicit no-argument one, no shared state and no required call order. An instance starts
 * with every field null, and callers fill it one setter at a time and read it back in any order.
 * Nothing here parses, trims, validates or cross-checks values, so related fields such as a code
 * and its name can disagree.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * Every field has a public getter and setter named from the field with its first letter raised, so
 * under standard JavaBeans naming getApply_no gives the property apply_no. Renaming a field
 * without its accessors, or the reverse, changes the property name that accessor-based tools see.
 */
public class CheckDtlRow {
    private String exam_center_code;
    private String exarpt_skintest;
    /**
     * The *_code and *_name fields are separate, as here with audit_doct_name, and setting one
     * never updates the other. A caller that changes a code must also set the matching name if
     * both are read later.
     */
    private String audit_doct_code;
    /**
     * This and the other *_dtime fields are plain text and nothing parses them, so String ordering
     * compares characters, not moments: "10".compareTo("9") is negative because '1' sorts before
     * '9'.
     */
    private String update_dtime;
    private String diag_code;
    /**
     * Kept as raw text and never checked as a valid link, so a caller that opens it must handle
     * malformed or null values.
     */
    private String image_link;
    private String apply_no;
    private String batch_no;
    private String part_name;
    private String anes_doct_code;
    /**
     * Numbers such as this, apply_no, batch_no and report_no are Strings, so leading zeros
     * survive: "007" stays "007", while Integer.parseInt would turn it into 7 and lose the
     * original form.
     */
    private String seq_no;
    private String hosp_id;
    private String machine_code;
    private String exam_doct_code;
    private String hosp_name;
    private String report_doct_code;
    private String exam_type_name;
    private String image_result;
    private String sex_name;
    private String source_no;
    private String bed_code;
    /**
     * Stored apart from abno_flag, so a description may be present while the flag is null or
     * empty, and the reverse.
     */
    private String abno_desc;
    private String image_pres;
    private String patient_id;
    private String name;
    private String source_id;
    private String note;
    private String diag_name;
    private String patient_from;
    private String exam_doct_name;
    private String exam_dept_name;
    private String apply_dtime;
    private String anes_doct_name;
    private String patient_medicalrec;
    private String item_name;
    private String exam_dtime;
    private String exam_dept_code;
    /**
     * This flag, cw_diag_flag and abno_flag are text rather than boolean, so any value including
     * null is accepted. Callers test them with equals, since == on Strings compares references,
     * not contents.
     */
    private String emer_flag;
    private String create_dtime;
    private String cw_diag_flag;
    private String audit_doct_name;
    private String report_doct_name;
    private String sex_code;
    private String apply_dept_name;
    private String apply_dept_code;
    /**
     * report_dtime, audit_dtime and exam_dtime are independent text fields, so nothing here
     * enforces any order among them; a caller that needs one checks it itself.
     */
    private String report_dtime;
    private String report_no;
    /**
     * Age is text with no range check. Integer.parseInt throws NumberFormatException on null or
     * non-digit text, and nothing keeps this value consistent with birth_date.
     */
    private String age;
    private String apply_doct_name;
    private String part_code;
    private String exam_type_code;
    private String patient_desc;
    private String exarpt_type;
    private String birth_date;
    private String apply_doct_code;
    private String item_code;
    private String abno_flag;
    private String audit_dtime;
    /**
     * This field and examType use camelCase while the other fields use underscores, so their
     * accessors and derived property names follow a different pattern.
     */
    private String accessionNumber;
    /**
     * Independent of exam_type_code and exam_type_name; setting any one of the three leaves the
     * others unchanged.
     */
    private String examType;

    /**
     * Returns the stored reference as it is, so a getter called before its setter yields null;
     * every getter in this class behaves the same way.
     */
    public String getExarpt_skintest() {
        return exarpt_skintest;
    }

    /**
     * Overwrites any earlier value and accepts null. As with every setter here, the last call wins
     * and nothing records earlier values.
     */
    public void setExarpt_skintest(String exarpt_skintest) {
        this.exarpt_skintest = exarpt_skintest;
    }

    public String getAudit_doct_code() {
        return audit_doct_code;
    }

    public void setAudit_doct_code(String audit_doct_code) {
        this.audit_doct_code = audit_doct_code;
    }

    public String getDiag_code() {
        return diag_code;
    }

    public void setDiag_code(String diag_code) {
        this.diag_code = diag_code;
    }

    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getBatch_no() {
        return batch_no;
    }

    public void setBatch_no(String batch_no) {
        this.batch_no = batch_no;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
    }

    public String getAnes_doct_code() {
        return anes_doct_code;
    }

    public void setAnes_doct_code(String anes_doct_code) {
        this.anes_doct_code = anes_doct_code;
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

    public String getExam_doct_code() {
        return exam_doct_code;
    }

    public void setExam_doct_code(String exam_doct_code) {
        this.exam_doct_code = exam_doct_code;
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

    public String getExam_type_name() {
        return exam_type_name;
    }

    public void setExam_type_name(String exam_type_name) {
        this.exam_type_name = exam_type_name;
    }

    public String getImage_result() {
        return image_result;
    }

    public void setImage_result(String image_result) {
        this.image_result = image_result;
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

    public String getAbno_desc() {
        return abno_desc;
    }

    public void setAbno_desc(String abno_desc) {
        this.abno_desc = abno_desc;
    }

    public String getImage_pres() {
        return image_pres;
    }

    public void setImage_pres(String image_pres) {
        this.image_pres = image_pres;
    }

    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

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

    /**
     * The accessors are not in field order: this pair for the first declared field sits between
     * the diag_name and patient_from accessors, so search by name rather than by position.
     */
    public String getExam_center_code() {
        return exam_center_code;
    }

    public void setExam_center_code(String exam_center_code) {
        this.exam_center_code = exam_center_code;
    }

    public String getPatient_from() {
        return patient_from;
    }

    public void setPatient_from(String patient_from) {
        this.patient_from = patient_from;
    }

    public String getExam_doct_name() {
        return exam_doct_name;
    }

    public void setExam_doct_name(String exam_doct_name) {
        this.exam_doct_name = exam_doct_name;
    }

    public String getExam_dept_name() {
        return exam_dept_name;
    }

    public void setExam_dept_name(String exam_dept_name) {
        this.exam_dept_name = exam_dept_name;
    }

    public String getApply_dtime() {
        return apply_dtime;
    }

    public void setApply_dtime(String apply_dtime) {
        this.apply_dtime = apply_dtime;
    }

    public String getAnes_doct_name() {
        return anes_doct_name;
    }

    public void setAnes_doct_name(String anes_doct_name) {
        this.anes_doct_name = anes_doct_name;
    }

    /**
     * Stored separately from patient_id, and nothing links the two, so a record may carry one
     * without the other.
     */
    public String getPatient_medicalrec() {
        return patient_medicalrec;
    }

    public void setPatient_medicalrec(String patient_medicalrec) {
        this.patient_medicalrec = patient_medicalrec;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    public String getExam_dtime() {
        return exam_dtime;
    }

    public void setExam_dtime(String exam_dtime) {
        this.exam_dtime = exam_dtime;
    }

    public String getExam_dept_code() {
        return exam_dept_code;
    }

    public void setExam_dept_code(String exam_dept_code) {
        this.exam_dept_code = exam_dept_code;
    }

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

    public String getCreate_dtime() {
        return create_dtime;
    }

    public void setCreate_dtime(String create_dtime) {
        this.create_dtime = create_dtime;
    }

    public String getCw_diag_flag() {
        return cw_diag_flag;
    }

    public void setCw_diag_flag(String cw_diag_flag) {
        this.cw_diag_flag = cw_diag_flag;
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

    public String getReport_dtime() {
        return report_dtime;
    }

    public void setReport_dtime(String report_dtime) {
        this.report_dtime = report_dtime;
    }

    public String getReport_no() {
        return report_no;
    }

    public void setReport_no(String report_no) {
        this.report_no = report_no;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getApply_doct_name() {
        return apply_doct_name;
    }

    public void setApply_doct_name(String apply_doct_name) {
        this.apply_doct_name = apply_doct_name;
    }

    public String getPart_code() {
        return part_code;
    }

    public void setPart_code(String part_code) {
        this.part_code = part_code;
    }

    public String getExam_type_code() {
        return exam_type_code;
    }

    public void setExam_type_code(String exam_type_code) {
        this.exam_type_code = exam_type_code;
    }

    public String getPatient_desc() {
        return patient_desc;
    }

    public void setPatient_desc(String patient_desc) {
        this.patient_desc = patient_desc;
    }

    public String getExarpt_type() {
        return exarpt_type;
    }

    public void setExarpt_type(String exarpt_type) {
        this.exarpt_type = exarpt_type;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getApply_doct_code() {
        return apply_doct_code;
    }

    public void setApply_doct_code(String apply_doct_code) {
        this.apply_doct_code = apply_doct_code;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getAbno_flag() {
        return abno_flag;
    }

    public void setAbno_flag(String abno_flag) {
        this.abno_flag = abno_flag;
    }

    public String getAudit_dtime() {
        return audit_dtime;
    }

    public void setAudit_dtime(String audit_dtime) {
        this.audit_dtime = audit_dtime;
    }

    /**
     * The derived property name is accessionNumber, matching the field, while getters such as
     * getReport_no keep the underscore in report_no.
     */
    public String getAccessionNumber() {
        return accessionNumber;
    }

    public void setAccessionNumber(String accessionNumber) {
        this.accessionNumber = accessionNumber;
    }

    /**
     * Returns examType alone, with no fallback to exam_type_name or exam_type_code when it is
     * unset.
     */
    public String getExamType() {
        return examType;
    }

    public void setExamType(String examType) {
        this.examType = examType;
    }
}
