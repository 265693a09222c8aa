/*
 * Creates a user's questionnaire through the model and reports the reply to the view. The request
 * runs on an IO thread and is delivered on the Android main thread. On success the view gets the
 * whole BaseEntity; on failure only a network-status toast appears and the view gets no callback.
 */
package com.renravio.beilunpatient.ui.satisfaction.bean;

import java.util.List;

public class UpdateSatisfactionBean {

    private String dtlId;
    private String dtlValue;

    private List<ListBean> list;

    public String getDtlId() {
        return dtlId;
    }

    public void setDtlId(String dtlId) {
        this.dtlId = dtlId;
    }

    public String getDtlValue() {
        return dtlValue;
    }

    public void setDtlValue(String dtlValue) {
        this.dtlValue = dtlValue;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One answer entry. Its list field uses the same type, so entries nest to any depth, and the
     * list stays null until it is set.
     */
    public static class ListBean {
        private String dtlId;
        /**
         * Primitive int, so an entry whose answer is never set reads back as 0.
         */
        private int dtlAnswer;
        private String dtlValue;
        private List<ListBean> list;

        public String getDtlId() {
            return dtlId;
        }

        /**
         * Whatever the argument is named, it is stored as the entry's dtlId.
         */
        public void setDtlId(String dtlName) {
            this.dtlId = dtlName;
        }

        public int getDtlAnswer() {
            return dtlAnswer;
        }

        public void setDtlAnswer(int dtlAnswer) {
            this.dtlAnswer = dtlAnswer;
        }

        public String getDtlValue() {
            return dtlValue;
        }

        public void setDtlValue(String dtlValue) {
            this.dtlValue = dtlValue;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }
    }
}
