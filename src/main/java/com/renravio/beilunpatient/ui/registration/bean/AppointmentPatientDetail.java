package com.renravio.beilunpatient.ui.registration.bean;

/**
 * The patient that a new appointment account is registered for.
 */
public class AppointmentPatientDetail {

    private String patientName;
    private String idCardNo;
    private String mobile;
    private String address;

    public String getPatientName() {
        return patientName;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }
}
