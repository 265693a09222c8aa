/*
 * Pairs a header with a response carrying a single injection-detail report, plus a body of this
 * same type. Each field is public and also has a plain getter and setter.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

import com.renravio.beilunpatient.ui.bean.HeadBean;

public class YXInjectionDetail_One_Bean {
	public HeadBean head;
	public InjectionDetail_One_Response response;
	/**
	 * Typed as this class, so one instance can wrap another with its own header and response; it
	 * stays null unless set.
	 */
	public YXInjectionDetail_One_Bean body;
	
	public HeadBean getHead() {
		return head;
	}
	public void setHead(HeadBean head) {
		this.head = head;
	}
	public InjectionDetail_One_Response getResponse() {
		return response;
	}
	public void setResponse(InjectionDetail_One_Response response) {
		this.response = response;
	}
	public YXInjectionDetail_One_Bean getBody() {
		return body;
	}
	public void setBody(YXInjectionDetail_One_Bean body) {
		this.body = body;
	}
}
