package com.renravio.beilunpatient.ui.my.bean;

import java.util.List;

/**
 * The server's answer to the notification list: status "200", a message and the rows.
 */
public class MessageInfoBean {

    private String status;
    private String message;
    private List<MessageInfoBeanDate> datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<MessageInfoBeanDate> getDatas() {
        return datas;
    }
}
