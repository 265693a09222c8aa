/*
 * Holds only rows, with no code or desc of its own. It arrives wrapped as
 * BaseEntity<HospitalizationAdviceBean> through IHospitalizationAdviceView, and that envelope's
 * status carries the outcome.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * The orders of one hospital stay.
 */
public class HospitalizationAdviceBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * One order line. Every value, even the quantity, the dose and the order time, is a String, so
     * any arithmetic or date ordering needs parsing first.
     */
    public static class RowsBean {

        private String item_name;
        private String qty;
        private String unit;
        private String drug_use_name;
        private String drug_ones_dose;
        private String drug_dose_unit;
        private String order_dtime;

        public String getItem_name() {
            return item_name;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getDrug_use_name() {
            return drug_use_name;
        }

        public String getDrug_ones_dose() {
            return drug_ones_dose;
        }

        public String getDrug_dose_unit() {
            return drug_dose_unit;
        }

        public String getOrder_dtime() {
            return order_dtime;
        }
    }
}
