/*
 * Declares Retrofit endpoints that each post the given map as form-encoded fields to a relative
 * .json path and return an RxJava Observable of a BaseEntity wrapping that call's result type.
 * There are two page-list queries and two detail queries, paired by path prefix. Nothing here
 * fills the map, so callers build all the form fields themselves.
 */
package com.renravio.beilunpatient.ui.test.api;

import com.renravio.beilunpatient.base.BaseEntity;
import com.renravio.beilunpatient.ui.test.bean.AssayDtlRowSet;
import com.renravio.beilunpatient.ui.test.bean.AssayRowSet;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayDetailResult;
import com.renravio.beilunpatient.ui.test.bean.JtRmyyAssayResult;

import java.util.Map;

import retrofit.http.FieldMap;
import retrofit.http.FormUrlEncoded;
import retrofit.http.POST;

import rx.Observable;

/**
 * The map's keys become form field names and its values become the field values.
 */
public interface TestApi {
	/**
	 *	分页化验清单查询
	 */
	@FormUrlEncoded
	@POST("inquireAssayPageList.json?")
    Observable<BaseEntity<AssayRowSet>> inquireAssayPageList(
            @FieldMap Map<String, String> param);
	
	/**
	 * 获取检验清单（分页）
	 */
		@FormUrlEncoded
		@POST("inquireBlrmyyAssayPageList.json?")
	    Observable<BaseEntity<JtRmyyAssayResult>> inquireBlrmyyAssayPageList(
	            @FieldMap Map<String, String> param);
		
		/**
		 * 获取检验清单详情
		 */
		@FormUrlEncoded
		@POST("inquireBlrmyyAssayDetail.json?")
	    Observable<BaseEntity<JtRmyyAssayDetailResult>> inquireBlrmyyAssayDetail(
	            @FieldMap Map<String, String> param);
		
	/**
	 * 化验清单详情查询
	 */
	@FormUrlEncoded
	@POST("inquireAssayDetail.json?")
    Observable<BaseEntity<AssayDtlRowSet>> inquireAssayDetail(
            @FieldMap Map<String, String> param);

}
