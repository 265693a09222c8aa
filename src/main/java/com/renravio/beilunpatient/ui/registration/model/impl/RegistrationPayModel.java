/*
 * Implements IRegistrationPayModel by forwarding to a RegistrationPayApi from ApiUtil.
 */
package com.renravio.beilunpatient.ui.registration.model.impl;

import com.renravio.beilunpatient.ui.registration.api.RegistrationPayApi;
import com.renravio.beilunpatient.ui.registration.model.IRegistrationPayModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class RegistrationPayModel implements IRegistrationPayModel {

    /**
     * Cached after the first generatePayOrder call, the same way as in RegistrationModel.
     */
    private RegistrationPayApi api;

    public RegistrationPayApi ApiInstance() {
        // Builds its API through createRetrofitPayApi rather than createRetrofitApi.
        return api != null ? api : ApiUtil.getInstance().createRetrofitPayApi(RegistrationPayApi.class);
    }

    @Override
    public Observable<String> generatePayOrder(Map<String, String> map) {
        api=ApiInstance();
        return api.generatePayOrder(map);
    }
}
