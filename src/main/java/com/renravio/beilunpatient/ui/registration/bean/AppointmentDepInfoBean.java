/*
 * A department's name, type, location and introduction, all held as strings and exposed through
 * getters only, with no setters.
 */
package com.renravio.beilunpatient.ui.registration.bean;

/**
 * A department's profile.
 */
public class AppointmentDepInfoBean {

    private String department_name;
    private String department_type;
    private String department_location;
    private String department_introduction;

    public String getDepartment_name() {
        return department_name;
    }

    public String getDepartment_type() {
        return department_type;
    }

    public String getDepartment_location() {
        return department_location;
    }

    public String getDepartment_introduction() {
        return department_introduction;
    }
}
