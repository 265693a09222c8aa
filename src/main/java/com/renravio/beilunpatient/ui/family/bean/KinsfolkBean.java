/*
 * The server fields are read-only, but select has a setter, so a list can toggle the check mark on
 * the same object without copying it.
 */
package com.renravio.beilunpatient.ui.family.bean;

/**
 * A relative of the patient; select is the list's own check mark.
 */
public class KinsfolkBean {

    private String name;
    private String rel_type;
    private String idcard;
    private String phone;
    private String member_num_proxy;
    private String patientRelativeId;
    /**
     * Defaults to false unless set, so a fresh list shows nothing checked.
     */
    private boolean select;

    public String getName() {
        return name;
    }

    public String getRel_type() {
        return rel_type;
    }

    public String getIdcard() {
        return idcard;
    }

    public String getPhone() {
        return phone;
    }

    public String getMember_num_proxy() {
        return member_num_proxy;
    }

    public String getPatientRelativeId() {
        return patientRelativeId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
