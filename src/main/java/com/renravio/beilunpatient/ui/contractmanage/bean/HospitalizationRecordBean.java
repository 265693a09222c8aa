package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * One page of the hospitalization history with the server's result code (1 = success).
 */
public class HospitalizationRecordBean {

    private int code;
    private String desc;
    private List<HospitalizationRecordData> rows;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<HospitalizationRecordData> getRows() {
        return rows;
    }
}
