/*
 * Holds a flat set of String values, with a getter and setter for each field that pass values in
 * and out unchanged; every field starts at null. Its fields match CheckDtlRow by name and type
 * except machine_name, reg_code, reg_name, reg_dtime and apply_seq_no, which appear only here.
 * CheckDtlRow in turn has report and audit fields that this class lacks. Nothing in the code links
 * the two classes, so moving values between them means copying each shared property explicitly.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * No constructor is declared, so Java's implicit no-argument one builds an empty instance and each
 * property is filled through its setter.
 */
public class CheckRow {
    private String apply_no;
    private String diag_code;
    /**
     * update_dtime, create_dtime, apply_dtime and reg_dtime are plain text, and nothing parses
     * them or keeps them in order. String comparison goes by characters, so "10" sorts before "9".
     */
    private String update_dtime;
    private String image_link;
    private String part_name;
    private String batch_no;
    private String create_dtime;
    /**
     * Like emer_flag, a text flag rather than a boolean: null and any text are accepted, so
     * compare with equals rather than ==.
     */
    private String cw_diag_flag;
    private String anes_doct_code;
    private String hosp_id;
    private String machine_code;
    /**
     * Set independently of machine_code, and nothing fills one from the other, so both must be set
     * when both are read.
     */
    private String machine_name;
    private String sex_code;
    private String apply_dept_code;
    private String apply_dept_name;
    private String hosp_name;
    private String exam_type_name;
    private String sex_name;
    private String source_no;
    private String bed_code;
    private String name;
    private String patient_id;
    private String source_id;
    /**
     * Age is text with no range check. Integer.parseInt on it throws NumberFormatException for
     * null or non-digit values, and it is not tied to birth_date.
     */
    private String age;
    /**
     * reg_code, reg_name and reg_dtime have no counterpart in CheckDtlRow, so a
     * property-by-property copy into that class has nowhere to put them.
     */
    private String reg_code;
    /**
     * Spelled differently from apply_seqno in CheckResp and seq_no in CheckDtlRow, so copies that
     * match property names do not pair them.
     */
    private String apply_seq_no;
    private String apply_doct_name;
    private String note;
    private String part_code;
    private String diag_name;
    private String exam_type_code;
    private String patient_desc;
    private String patient_from;
    private String apply_dtime;
    private String exam_dept_name;
    private String anes_doct_name;
    private String item_name;
    private String birth_date;
    private String reg_name;
    private String item_code;
    private String apply_doct_code;
    private String reg_dtime;
    private String exam_dept_code;
    private String emer_flag;

    /**
     * Returns the stored reference directly; as with every getter here, the result is null until
     * the setter has been called.
     */
    public String getApply_no() {
        return apply_no;
    }

    /**
     * Kept as a String so leading zeros survive: "00123" stays "00123", whereas parsing to int
     * would give 123. The setter overwrites without checks and accepts null.
     */
    public void setApply_no(String apply_no) {
        this.apply_no = apply_no;
    }

    public String getDiag_code() {
        return diag_code;
    }

    public void setDiag_code(String diag_code) {
        this.diag_code = diag_code;
    }

    public String getUpdate_dtime() {
        return update_dtime;
    }

    public void setUpdate_dtime(String update_dtime) {
        this.update_dtime = update_dtime;
    }

    /**
     * Returned as raw text and never checked as a usable link, so callers that open it must handle
     * null or malformed values.
     */
    public String getImage_link() {
        return image_link;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public String getPart_name() {
        return part_name;
    }

    public void setPart_name(String part_name) {
        this.part_name = part_name;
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

    public String getCw_diag_flag() {
        return cw_diag_flag;
    }

    public void setCw_diag_flag(String cw_diag_flag) {
        this.cw_diag_flag = cw_diag_flag;
    }

    public String getAnes_doct_code() {
        return anes_doct_code;
    }

    public void setAnes_doct_code(String anes_doct_code) {
        this.anes_doct_code = anes_doct_code;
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

    /**
     * sex_code and sex_name are separate fields, as are the dept and doct code and name pairs, so
     * changing a code does not update its name.
     */
    public String getSex_code() {
        return sex_code;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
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

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getExam_type_name() {
        return exam_type_name;
    }

    public void setExam_type_name(String exam_type_name) {
        this.exam_type_name = exam_type_name;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Stored apart from source_id and source_no; nothing here links these identifiers or checks
     * that they refer to the same record.
     */
    public String getPatient_id() {
        return patient_id;
    }

    public void setPatient_id(String patient_id) {
        this.patient_id = patient_id;
    }

    public String getSource_id() {
        return source_id;
    }

    public void setSource_id(String source_id) {
        this.source_id = source_id;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getReg_code() {
        return reg_code;
    }

    public void setReg_code(String reg_code) {
        this.reg_code = reg_code;
    }

    public String getApply_seq_no() {
        return apply_seq_no;
    }

    public void setApply_seq_no(String apply_seq_no) {
        this.apply_seq_no = apply_seq_no;
    }

    public String getApply_doct_name() {
        return apply_doct_name;
    }

    public void setApply_doct_name(String apply_doct_name) {
        this.apply_doct_name = apply_doct_name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPart_code() {
        return part_code;
    }

    public void setPart_code(String part_code) {
        this.part_code = part_code;
    }

    public String getDiag_name() {
        return diag_name;
    }

    public void setDiag_name(String diag_name) {
        this.diag_name = diag_name;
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

    public String getPatient_from() {
        return patient_from;
    }

    public void setPatient_from(String patient_from) {
        this.patient_from = patient_from;
    }

    public String getApply_dtime() {
        return apply_dtime;
    }

    public void setApply_dtime(String apply_dtime) {
        this.apply_dtime = apply_dtime;
    }

    public String getExam_dept_name() {
        return exam_dept_name;
    }

    public void setExam_dept_name(String exam_dept_name) {
        this.exam_dept_name = exam_dept_name;
    }

    public String getAnes_doct_name() {
        return anes_doct_name;
    }

    public void setAnes_doct_name(String anes_doct_name) {
        this.anes_doct_name = anes_doct_name;
    }

    public String getItem_name() {
        return item_name;
    }

    public void setItem_name(String item_name) {
        this.item_name = item_name;
    }

    /**
     * Returned as stored text with no format enforced, and nothing derives age from it.
     */
    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getReg_name() {
        return reg_name;
    }

    public void setReg_name(String reg_name) {
        this.reg_name = reg_name;
    }

    public String getItem_code() {
        return item_code;
    }

    public void setItem_code(String item_code) {
        this.item_code = item_code;
    }

    public String getApply_doct_code() {
        return apply_doct_code;
    }

    public void setApply_doct_code(String apply_doct_code) {
        this.apply_doct_code = apply_doct_code;
    }

    public String getReg_dtime() {
        return reg_dtime;
    }

    public void setReg_dtime(String reg_dtime) {
        this.reg_dtime = reg_dtime;
    }

    public String getExam_dept_code() {
        return exam_dept_code;
    }

    public void setExam_dept_code(String exam_dept_code) {
        this.exam_dept_code = exam_dept_code;
    }

    /**
     * Returns the raw flag text, with no default applied when it is null.
     */
    public String getEmer_flag() {
        return emer_flag;
    }

    public void setEmer_flag(String emer_flag) {
        this.emer_flag = emer_flag;
    }
}
