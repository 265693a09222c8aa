/*
 * Holds eight string fields of a record summary, each with a plain getter and setter and no other
 * logic; unlike the other two record classes, it is not Serializable.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

/**
 * Because this class does not implement Serializable, ObjectOutputStream throws
 * NotSerializableException when given an instance, so it cannot travel the way DiagnoseHistoryData
 * or HospitalizationRecordData can.
 */
public class RecordSummaryData {
    /**
     * Each field starts null and is package-private, so code in the same package can bypass the
     * setters.
     */
    String chiefcomplatnts ;//</td><td>诊疗记录</td>//
    String inhosdiagname;//</td><td>入院诊断</td>//
    String mrmsid;//</td><td>病历摘要编号</td>//
    String outhdiagname;//</td><td>出院诊断</td>//
    String outhorder;//</td><td>出院医嘱</td>//
    String outhoscondition;//</td><td>出院情况</td>//
    String outhresultu;//</td><td>出院转归</td>//
    String treatmentrecord;//</td><td>病史记录</td>//

    public String getChiefcomplatnts() {
        return chiefcomplatnts;
    }

    public void setChiefcomplatnts(String chiefcomplatnts) {
        this.chiefcomplatnts = chiefcomplatnts;
    }

    public String getInhosdiagname() {
        return inhosdiagname;
    }

    public void setInhosdiagname(String inhosdiagname) {
        this.inhosdiagname = inhosdiagname;
    }

    public String getMrmsid() {
        return mrmsid;
    }

    public void setMrmsid(String mrmsid) {
        this.mrmsid = mrmsid;
    }

    public String getOuthdiagname() {
        return outhdiagname;
    }

    public void setOuthdiagname(String outhdiagname) {
        this.outhdiagname = outhdiagname;
    }

    public String getOuthorder() {
        return outhorder;
    }

    public void setOuthorder(String outhorder) {
        this.outhorder = outhorder;
    }

    public String getOuthoscondition() {
        return outhoscondition;
    }

    public void setOuthoscondition(String outhoscondition) {
        this.outhoscondition = outhoscondition;
    }

    public String getOuthresultu() {
        return outhresultu;
    }

    public void setOuthresultu(String outhresultu) {
        this.outhresultu = outhresultu;
    }

    public String getTreatmentrecord() {
        return treatmentrecord;
    }

    /**
     * Stores the text unchanged; long free-text values are neither trimmed nor length-checked.
     */
    public void setTreatmentrecord(String treatmentrecord) {
        this.treatmentrecord = treatmentrecord;
    }
}
