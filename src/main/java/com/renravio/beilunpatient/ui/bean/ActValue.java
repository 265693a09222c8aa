package com.renravio.beilunpatient.ui.bean;

/**
 * Notification types as the server numbers them (typeId of a message, msgType of a push).
 */
public enum ActValue {
    Mail(1),
    NOTICE_ACTAPPLY(2),
    Patient_Question(3);

    private final int num;

    ActValue(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}
