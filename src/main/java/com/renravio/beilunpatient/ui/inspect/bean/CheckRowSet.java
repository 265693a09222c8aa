package com.renravio.beilunpatient.ui.inspect.bean;

import java.util.List;

/**
 * One page of the patient's exams: code 1 on success, else desc tells why.
 */
public class CheckRowSet {

    private int code;
    private List<CheckRow> rows;
    private String desc;

    public int getCode() {
        return code;
    }

    public List<CheckRow> getRows() {
        return rows;
    }

    public String getDesc() {
        return desc;
    }
}
