/*
 * Has the same envelope shape as VideoBean, but the study list sits one level deeper, in
 * DataBean.dataList. A page is reached through getDatas(), then getData(), then getDataList(), and
 * a DatasBean may carry msg text where data is absent, so each hop needs a null check.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import com.renravio.beilunpatient.base.BaseEntity;

import java.util.List;

/**
 * Answer of cIcheckList: one page of imaging studies, or no data and a msg.
 */
public class VideoListBean extends BaseEntity<VideoListBean.DatasBean> {

    public static class DatasBean {

        private DataBean data;
        private String msg;

        public DataBean getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public static class DataBean {

            /**
             * Null, not an empty List, when the answer carries no list.
             */
            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

            /**
             * One study row. Every field, including observationDate and resultStatus, is a String,
             * so sorting or filtering by date needs parsing first.
             */
            public static class DataListBean {

                private String procedureName;
                private String serviceSectID;
                private String resultStatus;
                private String observationDate;
                private String observationUID;
                private String inPatientNO;

                public String getProcedureName() {
                    return procedureName;
                }

                public String getServiceSectID() {
                    return serviceSectID;
                }

                public String getResultStatus() {
                    return resultStatus;
                }

                public String getObservationDate() {
                    return observationDate;
                }

                public String getObservationUID() {
                    return observationUID;
                }

                public String getInPatientNO() {
                    return inPatientNO;
                }
            }
        }
    }
}
