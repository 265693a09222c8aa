package com.renravio.beilunpatient.ui.test.bean;

import java.util.ArrayList;

/**
 * One page of the patient's lab tests: code 1 on success, else desc tells why.
 */
public class AssayRowSet {

    private int code;
    private ArrayList<AssayRow> rows;
    private String desc;

    public int getCode() {
        return code;
    }

    public ArrayList<AssayRow> getRows() {
        return rows;
    }

    public String getDesc() {
        return desc;
    }
}
