/*
 * Read-only answer whose fields nothing here assigns. code is a String, unlike the int code of
 * BaseBean or CheckRowSet, so success means comparing text with "1", not the number 1.
 */
package com.renravio.beilunpatient.ui.login.bean;

/**
 * Login answer: code "1" on success, else a description.
 */
public class LoginBean {

    private String code;
    private String description;
    private String sessionUuid;
    private String patientId;
    private String userName;
    private String pictureUuid;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getSessionUuid() {
        return sessionUuid;
    }

    public String getPatientId() {
        return patientId;
    }

    public String getUserName() {
        return userName;
    }

    public String getPictureUuid() {
        return pictureUuid;
    }
}
