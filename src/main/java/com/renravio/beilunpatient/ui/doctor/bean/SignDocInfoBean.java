/*
 * Plain holder for one signed doctor record from the signing query, with a getter and setter pair
 * per field. DoctorListAdapter shows doct_name, hosp_name and dept_name and uses the collection
 * flag for the collect label. The time fields are kept as unparsed strings.
 */
package com.renravio.beilunpatient.ui.doctor.bean;

public class SignDocInfoBean {
    String begin_time;
    String dept_name;
    String doct_name;
    String end_time;

    public boolean isColletion() {
        return colletion;
    }

    public void setColletion(boolean colletion) {
        this.colletion = colletion;
    }

    /**
     * A primitive field, so it defaults to false until setColletion(true) is called, which makes
     * the row show the collect label rather than the cancel one.
     */
    boolean colletion;

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public String getDept_name() {
        return dept_name;
    }

    public void setDept_name(String dept_name) {
        this.dept_name = dept_name;
    }

    public String getDoct_name() {
        return doct_name;
    }

    public void setDoct_name(String doct_name) {
        this.doct_name = doct_name;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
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

    public String getIn_doc() {
        return in_doc;
    }

    public void setIn_doc(String in_doc) {
        this.in_doc = in_doc;
    }

    public String getPosition_name() {
        return position_name;
    }

    public void setPosition_name(String position_name) {
        this.position_name = position_name;
    }

    /**
     * These fields belong with the accessors above them; hosp_name is the one DoctorListAdapter
     * displays as the hospital.
     */
    String hosp_id;
    String hosp_name;
    String in_doc;
    String position_name;
}
