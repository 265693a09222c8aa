package com.renravio.beilunpatient.ui.test.bean;

import java.util.ArrayList;

/**
 * The result lines of one lab report: code 1 on success.
 */
public class AssayDtlRowSet {

    private int code;
    private ArrayList<AssayDtlRow> rows;

    public int getCode() {
        return code;
    }

    public ArrayList<AssayDtlRow> getRows() {
        return rows;
    }
}
