/*
 * A hospital's id, name, address and picture as strings; Serializable so it can go into Intent
 * extras. Act_Registration_Hospital reads hospital_id from it when a row is tapped.
 */
package com.renravio.beilunpatient.ui.registration.bean;

import java.io.Serializable;

/**
 * A hospital that takes appointments.
 */
public class AppointmentHospitalBean implements Serializable {

    private String hospital_id;
    private String hospital_name;
    private String hospital_address;
    private String hospital_picture;

    public String getHospital_id() {
        return hospital_id;
    }

    public String getHospital_name() {
        return hospital_name;
    }

    public String getHospital_address() {
        return hospital_address;
    }

    public String getHospital_picture() {
        return hospital_picture;
    }
}
