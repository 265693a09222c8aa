/*
 * Rows-only payload delivered as BaseEntity<InspectBean> to IRecordInspectView; the wrapper, not
 * this class, carries status and message.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * The exam requests of one visit or stay.
 */
public class InspectBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One exam request. All four values, including the registration time reg_dtime, are Strings as
     * received.
     */
    public static class RowsBean {

        private String hosp_id;
        private String apply_no;
        private String item_name;
        private String reg_dtime;

        public String getHosp_id() {
            return hosp_id;
        }

        public String getApply_no() {
            return apply_no;
        }

        public String getItem_name() {
            return item_name;
        }

        public String getReg_dtime() {
            return reg_dtime;
        }
    }
}
