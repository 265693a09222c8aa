package com.renravio.beilunpatient.ui.registration.bean;

/**
 * A doctor who works on the day asked for; an empty doctor_name stands for the department's general clinic.
 */
public class AppointmentDocData {

    private String doctor_id;
    private String doctor_name;
    private String doctor_title;
    private String doctor_photo;
    private String department_name;
    private String hospital_name;

    public String getDoctor_id() {
        return doctor_id;
    }

    public String getDoctor_name() {
        return doctor_name;
    }

    public String getDoctor_title() {
        return doctor_title;
    }

    public String getDoctor_photo() {
        return doctor_photo;
    }

    public String getDepartment_name() {
        return department_name;
    }

    public String getHospital_name() {
        return hospital_name;
    }
}
