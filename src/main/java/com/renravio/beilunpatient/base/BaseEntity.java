/*
 * Generic envelope shared by the API answers and view callbacks. T fixes the row type, so
 * BaseEntity<AreaBean> yields AreaBean rows, and subclasses such as VideoBean fix T once.
 */
package com.renravio.beilunpatient.base;

import java.util.ArrayList;

/**
 * The server's answer: status "200" on success, a message, and the data rows.
 */
public class BaseEntity<T> {

    private String status;
    private String message;
    /**
     * Null until set, not an empty list.
     */
    private ArrayList<T> datas;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<T> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<T> datas) {
        this.datas = datas;
    }
}
