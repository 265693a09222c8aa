package com.renravio.beilunpatient.ui.inspect.bean;

import java.util.ArrayList;

/**
 * The hospital's own exam list of the patient.
 */
public class JtRmyyCheckResult {

    private ArrayList<CheckResp> checkResps;

    public ArrayList<CheckResp> getCheckResps() {
        return checkResps;
    }
}
