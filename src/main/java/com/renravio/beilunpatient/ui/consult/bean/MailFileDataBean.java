/*
 * Holds one attachment record, as found in the datas list of a MailFileBean, with its creation
 * time, name, size, download URL and uuid behind plain getters and setters.
 */
package com.renravio.beilunpatient.ui.consult.bean;

import java.io.Serializable;

/**
 * Serializable, so a record can go through Java serialization, for instance inside an Intent or
 * Bundle; every field is a String, so size and time stay text.
 */
public class MailFileDataBean implements Serializable {
    private String createTime;
    private String fileName;
    private String fileSize;
    private String fileUrl;
    private String fileUuid;

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFileUuid(String fileUuid) {
        this.fileUuid = fileUuid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFileSize() {
        return fileSize;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFileUuid() {
        return fileUuid;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
