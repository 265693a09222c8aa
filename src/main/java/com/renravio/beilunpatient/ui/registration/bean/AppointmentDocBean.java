/*
 * Holds one page of AppointmentDocData entries with current_count and total_count kept as text, in
 * the same shape as AppointmentArrageBean.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.util.List;

public class AppointmentDocBean {
    List<AppointmentDocData> list;
    /**
     * The counts are strings, so "10" and "9" compare wrongly unless they are parsed first. Null
     * means the count was never set.
     */
    String current_count;
    String total_count;

    public List<AppointmentDocData> getList() {
        return list;
    }

    public void setList(List<AppointmentDocData> list) {
        this.list = list;
    }

    public String getCurrent_count() {
        return current_count;
    }

    public void setCurrent_count(String current_count) {
        this.current_count = current_count;
    }

    public String getTotal_count() {
        return total_count;
    }

    public void setTotal_count(String total_count) {
        this.total_count = total_count;
    }
}
