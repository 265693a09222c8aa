package com.renravio.beilunpatient.ui.consult.bean;

/**
 * One article with its content; fileUrl holds the attachment uuids separated by ";".
 */
public class NewsDetailBean {

    private String title;
    private String createDate;
    private int readCount;
    private String content;
    private String fileUrl;

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public int getReadCount() {
        return readCount;
    }

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }
}
