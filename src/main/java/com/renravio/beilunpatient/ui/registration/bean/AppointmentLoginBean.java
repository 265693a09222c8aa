package com.renravio.beilunpatient.ui.registration.bean;

/**
 * The appointment account: registerState 0 ready, 1 not registered, 2 not activated.
 */
public class AppointmentLoginBean {

    private int registerState;
    private String accessToken;
    private String membeNum;
    private String phone;

    public int getRegisterState() {
        return registerState;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getMembeNum() {
        return membeNum;
    }

    public String getPhone() {
        return phone;
    }
}
