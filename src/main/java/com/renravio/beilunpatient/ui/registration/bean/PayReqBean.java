/*
 * Unlike the read-only beans, every field here has a setter as well as a getter.
 */
package com.renravio.beilunpatient.ui.registration.bean;

/**
 * The pay service's answer to generatePayOrder: code "1" when the order is made.
 */
public class PayReqBean {

    private String code;
    private String sendTn;
    /**
     * The order details, as a PayReqData.
     */
    private PayReqData result;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getSendTn() {
        return sendTn;
    }

    public void setSendTn(String sendTn) {
        this.sendTn = sendTn;
    }

    public PayReqData getResult() {
        return result;
    }

    public void setResult(PayReqData result) {
        this.result = result;
    }
}
