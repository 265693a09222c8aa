/*
 * Implements the list model over a Retrofit InspectApi service from ApiUtil. Both calls cache the
 * service in api and then pass the parameter map unchanged to the matching endpoint.
 */
package com.renravio.beilunpatient.ui.inspect.model.impl;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.inspect.api.InspectApi;
import com.renravio.beilunpatient.ui.inspect.bean.CheckRowSet;
import com.renravio.beilunpatient.ui.inspect.bean.JtRmyyCheckResult;
import com.renravio.beilunpatient.ui.inspect.model.IInspectModel;
import com.renravio.beilunpatient.utils.ApiUtil;

import java.util.Map;

import rx.Observable;

public class InspectModel implements IInspectModel {
  //获取网络请求
  private InspectApi api;
  /**
   * Hands back the cached service when set; otherwise it builds a fresh one, which is kept only
   * when the caller assigns it to api.
   */
  public InspectApi ApiInstance(){
      if (this.api != null) {
          return this.api;
      }
      return ApiUtil.getInstance().createRetrofitApi(InspectApi.class);
  }

  @Override
	public Observable<BaseEntity<JtRmyyCheckResult>> inquireBlrmyyCheckPageList(Map<String, String> praise) {

		  // Storing it here means the next call on this model reuses the same service.
		  this.api = ApiInstance();
    		return api.inquireBlrmyyCheckPageList(praise);

	  }

  @Override
	public Observable<BaseEntity<CheckRowSet>> inquireCheckPageList(Map<String, String> praise) {
	  this.api = ApiInstance();
	  return api.inquireCheckPageList(praise);
	}

}
