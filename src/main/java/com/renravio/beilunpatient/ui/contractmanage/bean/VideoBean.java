/*
 * Nested three levels deep: the envelope's datas list holds DatasBean items, each wrapping one
 * DataBean. Reading a finding therefore goes getDatas().get(0).getData().getStudyDescription(),
 * and any step can be null.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

import com.renravio.beilunpatient.base.BaseEntity;

/**
 * Answer of cIcheckInfo: the findings of one imaging study and the addresses of its report and
 * images.
 */
public class VideoBean extends BaseEntity<VideoBean.DatasBean> {

    public static class DatasBean {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        /**
         * Has only getters, so the four Strings stay null unless filled reflectively.
         */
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
