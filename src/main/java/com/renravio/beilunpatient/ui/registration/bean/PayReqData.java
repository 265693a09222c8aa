/*
 * Holds five strings (resultType, orderNo, sendTn, verifyCode and payOrderResp) with plain
 * accessors and no checks. Each stays null until set.
 */
package com.renravio.beilunpatient.ui.registration.bean;

/**
 * Fields use camelCase, unlike the snake_case fields of most classes here, so the accessors read
 * getOrderNo rather than getOrder_no.
 */
public class PayReqData {
    String resultType;
    String orderNo;
    String sendTn;
    String verifyCode;
    String payOrderResp;

    public String getPayOrderResp() {
        return payOrderResp;
    }

    public void setPayOrderResp(String payOrderResp) {
        this.payOrderResp = payOrderResp;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    public String getResultType() {
        return resultType;
    }

    public void setResultType(String resultType) {
        this.resultType = resultType;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getSendTn() {
        return sendTn;
    }

    public void setSendTn(String sendTn) {
        this.sendTn = sendTn;
    }
}
