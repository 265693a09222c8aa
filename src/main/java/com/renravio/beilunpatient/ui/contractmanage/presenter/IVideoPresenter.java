/*
 * Presenter contract with two requests, one answered by VideoListBean and one by VideoBean.
 */
package com.renravio.beilunpatient.ui.contractmanage.presenter;

import java.util.Map;

public interface IVideoPresenter {
    public void cIcheckList(Map<String,String> map);

    public void cIcheckInfo(Map<String,String> map);

}
