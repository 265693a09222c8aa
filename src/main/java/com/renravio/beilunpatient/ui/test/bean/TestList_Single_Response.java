/*
 * Wraps one TestList_Asreqlist, reachable through the public field or through its getter and
 * setter.
 */
package com.renravio.beilunpatient.ui.test.bean;

public class TestList_Single_Response {
    public TestList_Asreqlist asreqlist;

    public TestList_Asreqlist getAsreqlist() {
        return asreqlist;
    }

    public void setAsreqlist(TestList_Asreqlist asreqlist) {
        this.asreqlist = asreqlist;
    }

}
