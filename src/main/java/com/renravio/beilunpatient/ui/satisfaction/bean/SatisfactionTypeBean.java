package com.renravio.beilunpatient.ui.satisfaction.bean;

/**
 * A survey type of the list screen's type filter.
 */
public class SatisfactionTypeBean {

    private String title;
    private int typeId;

    public String getTitle() {
        return title;
    }

    public int getTypeId() {
        return typeId;
    }
}
