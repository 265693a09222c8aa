/*
 * Read-only pair of id and name; id is an int, so an unfilled id reads as 0.
 */
package com.renravio.beilunpatient.ui.main.bean;

/**
 * A hospital of an area.
 */
public class AreaHospBean {

    private int id;
    private String hospitalName;

    public int getId() {
        return id;
    }

    public String getHospitalName() {
        return hospitalName;
    }
}
