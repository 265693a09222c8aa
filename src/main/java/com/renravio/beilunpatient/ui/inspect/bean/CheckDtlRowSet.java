package com.renravio.beilunpatient.ui.inspect.bean;

import java.util.List;

/**
 * The detail of one exam: code 1 on success, the report in rows.
 */
public class CheckDtlRowSet {

    private int code;
    private List<CheckDtlRow> rows;

    public int getCode() {
        return code;
    }

    public List<CheckDtlRow> getRows() {
        return rows;
    }
}
