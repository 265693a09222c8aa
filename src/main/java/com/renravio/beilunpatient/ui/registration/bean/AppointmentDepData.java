/*
 * Groups a list of AppointmentDepBean under one department_center_id and department_center_name,
 * plus a selection flag for that group, with plain accessors and no checks.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.util.List;

public class AppointmentDepData {
    private String department_center_id;
    private String department_center_name;
    /**
     * The field is named isSelect but is exposed as the boolean bean property "select" through
     * isSelect() and setSelect(). It starts false, so a new instance reads as unselected.
     */
    private boolean isSelect;
    private List<AppointmentDepBean> depList;

    public String getDepartment_center_id() {
        return department_center_id;
    }

    public void setDepartment_center_id(String department_center_id) {
        this.department_center_id = department_center_id;
    }

    public String getDepartment_center_name() {
        return department_center_name;
    }

    public void setDepartment_center_name(String department_center_name) {
        this.department_center_name = department_center_name;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this
     * object.
     */
    public List<AppointmentDepBean> getDepList() {
        return depList;
    }

    public void setDepList(List<AppointmentDepBean> depList) {
        this.depList = depList;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
