/*
 * Imaging callbacks: cIcheckList gets a page of studies, cIcheckInfo gets one study's detail, and
 * dismiss carries no data.
 */
package com.renravio.beilunpatient.ui.contractmanage.ui.view;

import com.renravio.beilunpatient.ui.contractmanage.bean.VideoBean;
import com.renravio.beilunpatient.ui.contractmanage.bean.VideoListBean;

public interface IVideoView {
    void cIcheckList(VideoListBean bean);

    void cIcheckInfo(VideoBean bean);

    void dismiss();
}
