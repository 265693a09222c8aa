package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * The hospital's own report of one exam.
 */
public class JtRmyyCheckDetailResult {

    private CheckDetailResp checkreport;

    public CheckDetailResp getCheckreport() {
        return checkreport;
    }
}
