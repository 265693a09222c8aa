package com.renravio.beilunpatient.ui.test.bean;

import java.util.ArrayList;

/**
 * One page of the hospital's own lab list of the patient.
 */
public class JtRmyyAssayResult {

    private ArrayList<AssayResp> assayResps;

    public ArrayList<AssayResp> getAssayResps() {
        return assayResps;
    }
}
