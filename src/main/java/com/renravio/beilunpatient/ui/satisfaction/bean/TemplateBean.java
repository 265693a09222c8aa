/*
 * Holds one survey template as the server returns it: its title, the name of its creator and the
 * id used to fetch its details.
 */
package com.renravio.beilunpatient.ui.satisfaction.bean;

/**
 * A survey template of a hospital and type.
 */
public class TemplateBean {

    private String title;
    private String createName;
    private int satisfactionTemplateId;

    public String getTitle() {
        return title;
    }

    public String getCreateName() {
        return createName;
    }

    public int getSatisfactionTemplateId() {
        return satisfactionTemplateId;
    }
}
