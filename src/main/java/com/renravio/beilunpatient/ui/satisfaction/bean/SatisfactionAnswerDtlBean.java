package com.renravio.beilunpatient.ui.satisfaction.bean;

import java.util.List;

/**
 * A survey answer sheet (call inquireSatisfactionAnswerDetail): its header, and in list the
 * answers topic by topic, in the order of the template's topics. Times are "yyyy-MM-dd HH:mm:ss".
 */
public class SatisfactionAnswerDtlBean {

    private String satisfactionName;
    private String typeName;
    private String templateTitle;
    private String satisfactionStartTime;
    private String satisfactionEndTime;
    private String areaName;
    private String hospName;
    private String patientName;
    private String sex;
    private List<ListBeanX> list;

    public String getSatisfactionName() {
        return satisfactionName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTemplateTitle() {
        return templateTitle;
    }

    public String getSatisfactionStartTime() {
        return satisfactionStartTime;
    }

    public String getSatisfactionEndTime() {
        return satisfactionEndTime;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getHospName() {
        return hospName;
    }

    public String getPatientName() {
        return patientName;
    }

    public String getSex() {
        return sex;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    /**
     * The answer to one topic, option by option in the order of the topic's options.
     */
    public static class ListBeanX {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The answer to one option: dtlAnswer 1 chosen, -1 not; dtlValue the typed text; list the
         * sub-options.
         */
        public static class ListBean {
            private int dtlAnswer;
            private String dtlValue;
            private List<ListBean> list;

            public int getDtlAnswer() {
                return dtlAnswer;
            }

            public String getDtlValue() {
                return dtlValue;
            }

            public List<ListBean> getList() {
                return list;
            }
        }
    }
}
