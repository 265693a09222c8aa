package com.renravio.beilunpatient.ui.bean;

import java.util.List;

/**
 * The server's answer as a list: status "200" on success, a message, and the data rows.
 */
public class BaseListEntity<T> {

    private String status;
    private String message;
    private List<T> datas;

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

    public List<T> getDatas() {
        return datas;
    }

    public void setDatas(List<T> datas) {
        this.datas = datas;
    }
}
