/*
 * Holds one inpatient record as twenty-four string fields, each with a plain getter and setter,
 * and the whole record can go through Java serialization. No method does anything beyond storing
 * or returning a reference, so admission time, cost and bed number all stay text, and any parsing,
 * formatting or arithmetic belongs to the caller. Ten of its fields share names with
 * DiagnoseHistoryData, yet the two classes have no common supertype, so code that shows both kinds
 * of record must read each one through its own accessors.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so every field is null until set.
 */
public class HospitalizationRecordData implements Serializable{

    /**
     * Age and birth date are separate text values, and nothing ties one to the other, so they can
     * disagree.
     */
    String age;
    String birth_date;
    String diag_dept_code;
    String diag_dept_name;
    String diag_doct_code;//</td><td>主诊医生编码</td>
    String diag_doct_name;//</td><td>主诊医生名称</td>
    String hosp_id;//</td><td>医院编码</td>
    String hosp_name;//</td><td>医院名称</td>
    String inhos_bed_no;//</td><td>住院床位号</td>
    String inhos_diag_code;//</td><td>住院诊断编码</td>
    String inhos_diag_name;//</td><td>住院诊断名称</td>
    /**
     * Nothing here checks the documented pattern. A caller that parses this value needs a pattern
     * with the same field order and separators, and must handle null or text in another form.
     */
    String inhos_dtime;//</td><td>入院时间</td><td>YYYY-MM-DD hh:mm:ss</td>
    String inhos_nrs_code;//</td><td>主管护士编码</td>
    String inhos_nrs_name;//</td><td>主管护士名称</td>
    /**
     * The two admission identifiers are separate strings and neither is derived from the other, so
     * code that looks up a stay must pick the one the lookup expects.
     */
    String inp_id;//</td><td>住院ID</td>
    String inp_no;//</td><td>住院号</td>
    String medical_id;//</td><td>病历号</td>
    String medical_type_code;//</td><td>病历类型编码</td>
    String medical_type_name;//</td><td>病历类型名称</td>
    String name;//</td><td>病人名</td>
    /**
     * Because the class is Serializable, this value travels with every serialized copy of the
     * record.
     */
    String person_id;//</td><td>居民身份证号码</td>
    String settle_type;//</td><td>结算标识</td>
    String sex_code;//</td><td>性别代码</td>
    /**
     * Cost is text, so totals need a parse first. For example, "10.50" and "2.25" concatenate to
     * "10.502.25" as strings but sum to 12.75 once parsed as decimals.
     */
    String tot_cost;//</td><td>总费用</td>

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirth_date() {
        return birth_date;
    }

    public void setBirth_date(String birth_date) {
        this.birth_date = birth_date;
    }

    public String getDiag_dept_code() {
        return diag_dept_code;
    }

    public void setDiag_dept_code(String diag_dept_code) {
        this.diag_dept_code = diag_dept_code;
    }

    public String getDiag_dept_name() {
        return diag_dept_name;
    }

    public void setDiag_dept_name(String diag_dept_name) {
        this.diag_dept_name = diag_dept_name;
    }

    public String getDiag_doct_code() {
        return diag_doct_code;
    }

    public void setDiag_doct_code(String diag_doct_code) {
        this.diag_doct_code = diag_doct_code;
    }

    public String getDiag_doct_name() {
        return diag_doct_name;
    }

    public void setDiag_doct_name(String diag_doct_name) {
        this.diag_doct_name = diag_doct_name;
    }

    public String getHosp_id() {
        return hosp_id;
    }

    public void setHosp_id(String hosp_id) {
        this.hosp_id = hosp_id;
    }

    public String getHosp_name() {
        return hosp_name;
    }

    public void setHosp_name(String hosp_name) {
        this.hosp_name = hosp_name;
    }

    public String getInhos_bed_no() {
        return inhos_bed_no;
    }

    public void setInhos_bed_no(String inhos_bed_no) {
        this.inhos_bed_no = inhos_bed_no;
    }

    public String getInhos_diag_code() {
        return inhos_diag_code;
    }

    public void setInhos_diag_code(String inhos_diag_code) {
        this.inhos_diag_code = inhos_diag_code;
    }

    public String getInhos_diag_name() {
        return inhos_diag_name;
    }

    public void setInhos_diag_name(String inhos_diag_name) {
        this.inhos_diag_name = inhos_diag_name;
    }

    public String getInhos_dtime() {
        return inhos_dtime;
    }

    public void setInhos_dtime(String inhos_dtime) {
        this.inhos_dtime = inhos_dtime;
    }

    public String getInhos_nrs_code() {
        return inhos_nrs_code;
    }

    public void setInhos_nrs_code(String inhos_nrs_code) {
        this.inhos_nrs_code = inhos_nrs_code;
    }

    public String getInhos_nrs_name() {
        return inhos_nrs_name;
    }

    public void setInhos_nrs_name(String inhos_nrs_name) {
        this.inhos_nrs_name = inhos_nrs_name;
    }

    public String getInp_id() {
        return inp_id;
    }

    public void setInp_id(String inp_id) {
        this.inp_id = inp_id;
    }

    public String getInp_no() {
        return inp_no;
    }

    public void setInp_no(String inp_no) {
        this.inp_no = inp_no;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPerson_id() {
        return person_id;
    }

    public void setPerson_id(String person_id) {
        this.person_id = person_id;
    }

    public String getSettle_type() {
        return settle_type;
    }

    public void setSettle_type(String settle_type) {
        this.settle_type = settle_type;
    }

    public String getSex_code() {
        return sex_code;
    }

    public void setSex_code(String sex_code) {
        this.sex_code = sex_code;
    }

    public String getTot_cost() {
        return tot_cost;
    }

    /**
     * Stores the string as passed, with no check that it is numeric or non-negative.
     */
    public void setTot_cost(String tot_cost) {
        this.tot_cost = tot_cost;
    }
}
