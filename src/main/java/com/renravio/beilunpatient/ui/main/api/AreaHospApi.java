/*
 * Retrofit interface: inquireAreaWithHospList form-encodes each map entry as a POST field and,
 * once subscribed, emits one BaseEntity whose rows are AreaBean areas with their hospitals.
 */
package com.renravio.beilunpatient.ui.main.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.main.bean.AreaBean;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

public interface AreaHospApi {

    /**
     * 查询区域及其医院
     */
    @FormUrlEncoded
    @POST("inquireAreaWithHospList.json?")
    Observable<BaseEntity<AreaBean>> inquireAreaWithHospList(@FieldMap Map<String, String> params);
}
