package com.renravio.beilunpatient.ui.consult.bean;

import java.util.List;

/**
 * The server's answer to a file lookup: status "200" and the file's record.
 */
public class MailFileBean {

    private String status;
    private List<MailFileDataBean> datas;

    public String getStatus() {
        return status;
    }

    public List<MailFileDataBean> getDatas() {
        return datas;
    }
}
