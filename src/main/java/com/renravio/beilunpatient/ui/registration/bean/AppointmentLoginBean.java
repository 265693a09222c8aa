package com.renravio.beilunpatient.ui.registration.bean;

/**
 * The appointment account: registerState 0 ready, 1 not registered, 2 not activated (then with the
 * loginName and password that the activation sends).
 */
public class AppointmentLoginBean {

    private int registerState;
    private String accessToken;
    private String membeNum;
    private String phone;
    private String loginName;
    private String password;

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

    public String getLoginName() {
        return loginName;
    }

    public String getPassword() {
        return password;
    }
}
