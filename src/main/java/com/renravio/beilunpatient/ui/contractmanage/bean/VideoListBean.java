package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * Answer of cIcheckList, an envelope of its own (not a BaseEntity): one page of imaging studies,
 * or no data and a msg.
 */
public class VideoListBean {

    private String status;
    private String message;
    private List<DatasBean> datas;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<DatasBean> getDatas() {
        return datas;
    }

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

            private List<DataListBean> dataList;

            public List<DataListBean> getDataList() {
                return dataList;
            }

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
