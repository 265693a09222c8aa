/*
 * A doctor's profile text and photo as strings, with no setters, plus the doctor's schedule rows.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.util.List;

/**
 * A doctor's profile with the doctor's schedules.
 */
public class AppointmentDocInfoBean {

    private String doctor_name;
    private String doctor_title;
    private String department_name;
    private String doctor_introduction;
    private String doctor_photo;
    /**
     * Each schedule row is an AppointmentDocInfoData.
     */
    private List<AppointmentDocInfoData> list;

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getDoctor_introduction() {
        return doctor_introduction;
    }

    public String getDoctor_photo() {
        return doctor_photo;
    }

    public List<AppointmentDocInfoData> getList() {
        return list;
    }
}
