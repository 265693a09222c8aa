/*
 * Pairs pay_num with pay_money, both as text, so an amount such as "12.50" must be parsed before
 * any arithmetic. Null means the value was never set.
 */
package com.renravio.beilunpatient.ui.registration.bean;

public class AppointmentPayBean {
    String pay_num;
    String pay_money;

    public String getPay_num() {
        return pay_num;
    }

    public void setPay_num(String pay_num) {
        this.pay_num = pay_num;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }
}
