/*
 * Plain holder for one collected doctor entry as returned by the collection list query, with a
 * getter and setter pair for each string field.
 */
package com.renravio.beilunpatient.ui.doctor.bean;

/**
 * Unlike the other doctor beans, this class has no collection flag, so DoctorListAdapter always
 * labels these rows as collected.
 */
public class CollectionDocInfoBean {
    String createTime;
    String hospitalName;
    String jobNum;
    String patientDoctorId;
    String patientId;
    String slHospKey;

    /**
     * userName is declared at the bottom of the class. DoctorListAdapter shows it as the doctor
     * name and shows hospitalName as the hospital.
     */
    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSlHospKey() {
        return slHospKey;
    }

    public void setSlHospKey(String slHospKey) {
        this.slHospKey = slHospKey;
    }

    public String getPatientId() {
        return patientId;
    }

    public void setPatientId(String patientId) {
        this.patientId = patientId;
    }

    public String getPatientDoctorId() {
        return patientDoctorId;
    }

    public void setPatientDoctorId(String patientDoctorId) {
        this.patientDoctorId = patientDoctorId;
    }

    public String getJobNum() {
        return jobNum;
    }

    public void setJobNum(String jobNum) {
        this.jobNum = jobNum;
    }

    public String getHospitalName() {
        return hospitalName;
    }

    public void setHospitalName(String hospitalName) {
        this.hospitalName = hospitalName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    String userName;
}
