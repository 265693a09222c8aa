/*
 * Read-only record with no setters or constructor, so its fields are filled only reflectively by
 * whatever parses the answer; otherwise each getter returns null.
 */
package com.renravio.beilunpatient.ui.consult.bean;

/**
 * One row of the health-education article list.
 */
public class NewsInfoBean {

    private String newsId;
    private String title;
    private String createDate;
    private String pictureUrl;

    public String getNewsId() {
        return newsId;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }
}
