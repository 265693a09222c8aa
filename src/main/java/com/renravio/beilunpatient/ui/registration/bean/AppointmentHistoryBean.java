/*
 * Holds one page of AppointmentHistoryData entries together with its two counters.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.util.List;

public class AppointmentHistoryBean {
    List<AppointmentHistoryData> list;
    /**
     * Unlike the other list holders here, these counters are int, so an unset counter reads 0
     * rather than null and no parsing is needed.
     */
    int current_count;
    int total_count;

    public List<AppointmentHistoryData> getList() {
        return list;
    }

    public void setList(List<AppointmentHistoryData> list) {
        this.list = list;
    }

    public int getCurrent_count() {
        return current_count;
    }

    public void setCurrent_count(int current_count) {
        this.current_count = current_count;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
