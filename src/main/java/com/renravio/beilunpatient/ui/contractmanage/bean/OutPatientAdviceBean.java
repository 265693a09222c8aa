/*
 * Rows-only payload with no result code, delivered as BaseEntity<OutPatientAdviceBean> to
 * IOutPatientAdviceView. Its RowsBean resembles the hospitalization order row but names its fields
 * differently (drug_usage_name, not drug_use_name; drug_each_dose, not drug_ones_dose) and adds a
 * total dose with its unit.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * The prescriptions of one outpatient visit.
 */
public class OutPatientAdviceBean {

    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Quantities and units are separate String fields, so a display must join each number with its
     * unit.
     */
    public static class RowsBean {

        private String item_name;
        private String qty;
        private String unit;
        private String drug_usage_name;
        private String drug_each_dose;
        private String drug_dose_unit;
        private String drug_total_dose;
        private String drug_total_unit;
        private String recipe_dtime;

        public String getItem_name() {
            return item_name;
        }

        public String getQty() {
            return qty;
        }

        public String getUnit() {
            return unit;
        }

        public String getDrug_usage_name() {
            return drug_usage_name;
        }

        public String getDrug_each_dose() {
            return drug_each_dose;
        }

        public String getDrug_dose_unit() {
            return drug_dose_unit;
        }

        public String getDrug_total_dose() {
            return drug_total_dose;
        }

        public String getDrug_total_unit() {
            return drug_total_unit;
        }

        public String getRecipe_dtime() {
            return recipe_dtime;
        }
    }
}
