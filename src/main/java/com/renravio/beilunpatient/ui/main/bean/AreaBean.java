/*
 * Read-only record: an area id and name plus its hospitals, where the hospital list is null, not
 * empty, when never filled.
 */
package com.renravio.beilunpatient.ui.main.bean;

import java.util.List;

/**
 * An area with its hospitals.
 */
public class AreaBean {

    private int id;
    private String areaName;
    private List<AreaHospBean> hospList;

    public int getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<AreaHospBean> getHospList() {
        return hospList;
    }
}
