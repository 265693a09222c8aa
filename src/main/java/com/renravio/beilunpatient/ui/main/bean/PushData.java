package com.renravio.beilunpatient.ui.main.bean;

/**
 * The extra of a push notification; msgType is a notification type number (see ActValue).
 */
public class PushData {

    private String msgType;

    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
}
