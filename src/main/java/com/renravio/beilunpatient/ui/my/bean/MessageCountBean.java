package com.renravio.beilunpatient.ui.my.bean;

import java.util.List;

/**
 * The server's answer to the unread count: status "200" and the count as the first row.
 */
public class MessageCountBean {

    private String status;
    private List<String> datas;

    public String getStatus() {
        return status;
    }

    public List<String> getDatas() {
        return datas;
    }
}
