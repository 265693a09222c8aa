package com.renravio.beilunpatient.ui.personaldata.bean;

import java.util.List;

/**
 * The health record answer: code 1 when found, with the record in rows.
 */
public class PersonalInfoBean {

    private int code;
    private List<PersonalInfoData> rows;

    public int getCode() {
        return code;
    }

    public List<PersonalInfoData> getRows() {
        return rows;
    }
}
