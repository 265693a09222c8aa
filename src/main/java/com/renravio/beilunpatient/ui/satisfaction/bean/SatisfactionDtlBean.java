package com.renravio.beilunpatient.ui.satisfaction.bean;

import java.util.List;

/**
 * A survey template with its topics (call inquireSatisfactionTemplateDtl).
 */
public class SatisfactionDtlBean {

    private List<DtlListBean> dtlList;

    public List<DtlListBean> getDtlList() {
        return dtlList;
    }

    /**
     * A topic: showType "1".."9" (see SatisfactionTopicAdapter), its options in list.
     */
    public static class DtlListBean {
        private int dtlId;
        private String dtlName;
        private String showType;
        private List<ListBean> list;

        public int getDtlId() {
            return dtlId;
        }

        public String getDtlName() {
            return dtlName;
        }

        public String getShowType() {
            return showType;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * An option; "-9999" names the "other" option. Its list holds the sub-options.
         */
        public static class ListBean {
            private int dtlId;
            private String dtlName;
            private List<ListBean> list;

            public int getDtlId() {
                return dtlId;
            }

            public String getDtlName() {
                return dtlName;
            }

            public List<ListBean> getList() {
                return list;
            }
        }
    }
}
