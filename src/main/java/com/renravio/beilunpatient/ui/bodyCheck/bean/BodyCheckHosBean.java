package com.renravio.beilunpatient.ui.bodyCheck.bean;

import java.util.ArrayList;

/**
 * The 医院体检 result set (the 基层体检 one has its shape): code 1 means the rows are there,
 * otherwise desc tells why not.
 */
public class BodyCheckHosBean {

    private int code;
    private String desc;
    private ArrayList<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public ArrayList<RowsBean> getRows() {
        return rows;
    }

    /**
     * One body check.
     */
    public static class RowsBean {

        private String examtime;
        private String chkupno;
        private String personid;
        private String hospitalname;

        public String getExamtime() {
            return examtime;
        }

        public String getChkupno() {
            return chkupno;
        }

        public String getPersonid() {
            return personid;
        }

        public String getHospitalname() {
            return hospitalname;
        }
    }
}
