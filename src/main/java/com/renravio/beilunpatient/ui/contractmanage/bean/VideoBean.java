package com.renravio.beilunpatient.ui.contractmanage.bean;

import java.util.List;

/**
 * Answer of cIcheckInfo, an envelope of its own (not a BaseEntity): the findings of one imaging
 * study and the addresses of its report and images.
 */
public class VideoBean {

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

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            private String studyDescription;
            private String diagnosticImpression;
            private String repetorViewUrl;
            private String imageViewUrl;

            public String getStudyDescription() {
                return studyDescription;
            }

            public String getDiagnosticImpression() {
                return diagnosticImpression;
            }

            public String getRepetorViewUrl() {
                return repetorViewUrl;
            }

            public String getImageViewUrl() {
                return imageViewUrl;
            }
        }
    }
}
