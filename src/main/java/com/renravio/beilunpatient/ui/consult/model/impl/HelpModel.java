/*
 * Implements the attachment model by forwarding getFileData to the HelpApi endpoint, creating that
 * Retrofit proxy on first use.
 */
package com.renravio.beilunpatient.ui.consult.model.impl;

import com.renravio.beilunpatient.ui.consult.api.HelpApi;
import com.renravio.beilunpatient.ui.consult.bean.MailFileBean;
import com.renravio.beilunpatient.ui.consult.model.IHelpModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class HelpModel implements IHelpModel {
    /**
     * Filled by the first getFileData call through ApiInstance and reused by every later call.
     */
    HelpApi api;

    public HelpApi ApiInstance() {
        return api != null ? api : ApiUtil.getInstance().createRetrofitApi(HelpApi.class);
    }

    @Override
    public Observable<MailFileBean> getFileData(Map<String, String> map) {
        api = ApiInstance();
        return api.getFileDate(map);
    }
}
