/*
 * Keeps only the description; there is no code field.
 */
package com.renravio.beilunpatient.ui.login.bean;

/**
 * Verification code answer.
 */
public class SmsBean {

    private String description;

    public String getDescription() {
        return description;
    }
}
