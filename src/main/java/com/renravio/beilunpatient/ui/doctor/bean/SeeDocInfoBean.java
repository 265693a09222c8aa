/*
 * Plain holder for one previously seen doctor record from the history query, with a getter and
 * setter pair per field. Every data field is a String, including age and the dates, so no parsing
 * or validation happens here. Fields are declared in two groups, at the top and after the
 * accessors. DoctorListAdapter reads only the doctor name, hospital name and department name, plus
 * the collection flag, when it binds a row.
 */
package com.renravio.beilunpatient.ui.doctor.bean;

public class SeeDocInfoBean {
    String age;
    String birth_date;
    String cli_dept_code;
    String cli_dept_name;
    String cli_doct_code;
    /**
     * Shown as the row's doctor name; its sibling cli_doct_code is not read by the adapter.
     */
    String cli_doct_name;
    String cli_dtime;
    String diag_code;
    String diag_encoding_type;
    String diag_name;
    /**
     * Declared here with the first group, while hosp_name, which the adapter displays, is declared
     * in the second group near the end.
     */
    String hosp_id;

    public boolean isColletion() {
        return colletion;
    }

    public void setColletion(boolean colletion) {
        this.colletion = colletion;
    }

    /**
     * A primitive field, so it starts false and a row reads as not collected until
     * setColletion(true) is called. DoctorListAdapter reads it to choose between the collect and
     * cancel labels.
     */
    boolean colletion;

    public String getSex_code() {
        return sex_code;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getOutp_no() {
        return outp_no;
    }

    public void setOutp_no(String outp_no) {
        this.outp_no = outp_no;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMedical_id() {
        return medical_id;
    }

    public void setMedical_id(String medical_id) {
        this.medical_id = medical_id;
    }

    public String getMedical_type_code() {
        return medical_type_code;
    }

    public void setMedical_type_code(String medical_type_code) {
        this.medical_type_code = medical_type_code;
    }

    public String getMedical_type_name() {
        return medical_type_name;
    }

    public void setMedical_type_name(String medical_type_name) {
        this.medical_type_name = medical_type_name;
    }

    /**
     * Read by DoctorListAdapter for the hospital text of TYPE_SEE rows.
     */
    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(String hosp_id) {
        this.hosp_id = hosp_id;
    }

    public String getDiag_name() {
        return diag_name;
    }

    public void setDiag_name(String diag_name) {
        this.diag_name = diag_name;
    }

    public String getDiag_encoding_type() {
        return diag_encoding_type;
    }

    public void setDiag_encoding_type(String diag_encoding_type) {
        this.diag_encoding_type = diag_encoding_type;
    }

    public String getDiag_code() {
        return diag_code;
    }

    public void setDiag_code(String diag_code) {
        this.diag_code = diag_code;
    }

    public String getCli_doct_name() {
        return cli_doct_name;
    }

    public void setCli_doct_name(String cli_doct_name) {
        this.cli_doct_name = cli_doct_name;
    }

    public String getCli_doct_code() {
        return cli_doct_code;
    }

    public void setCli_doct_code(String cli_doct_code) {
        this.cli_doct_code = cli_doct_code;
    }

    /**
     * Read by DoctorListAdapter for the department text of TYPE_SEE rows.
     */
    public String getCli_dept_name() {
        return cli_dept_name;
    }

    public void setCli_dept_name(String cli_dept_name) {
        this.cli_dept_name = cli_dept_name;
    }

    public String getCli_dept_code() {
        return cli_dept_code;
    }

    public void setCli_dept_code(String cli_dept_code) {
        this.cli_dept_code = cli_dept_code;
    }

    public String getCli_dtime() {
        return cli_dtime;
    }

    public void setCli_dtime(String cli_dtime) {
        this.cli_dtime = cli_dtime;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }


    /**
     * The second group of fields belongs to the accessors above; moving them does not change
     * behaviour, since Java fields are visible throughout the class.
     */
    String medical_id;
    String medical_type_code;
    String medical_type_name;
    String hosp_name;
    String name;
    String note;
    String outp_no;
    String person_id;
    String sex_code;

}
