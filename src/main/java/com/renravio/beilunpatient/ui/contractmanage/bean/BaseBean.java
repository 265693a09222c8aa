package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * One page of rows with the server's result code (1 = success) and its text.
 */
public class BaseBean<T> {

    private int code;
    private String desc;
    private List<T> rows;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }

    public List<T> getRows() {
        return rows;
    }
}
