/*
 * Holds one survey template type as the server returns it: its display name and its id.
 */
package com.renravio.beilunpatient.ui.satisfaction.bean;

/**
 * A survey template type.
 */
public class TemplateTypeBean {

    private String typeName;
    private int templateTypeId;

    public String getTypeName() {
        return typeName;
    }

    public int getTemplateTypeId() {
        return templateTypeId;
    }
}
