package com.renravio.beilunpatient.ui.registration.bean;

/**
 * A department row: in a centre's depList, or a centre itself in the department tab.
 */
public class AppointmentDepBean {

    private String department_id;
    private String department_name;

    public String getDepartment_id() {
        return department_id;
    }

    public String getDepartment_name() {
        return department_name;
    }
}
