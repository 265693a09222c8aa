package com.renravio.beilunpatient.ui.login.bean;

/**
 * Register answer: code "1" on success.
 */
public class RegisterBean {

    private String code;

    public String getCode() {
        return code;
    }
}
