/*
 * Carries a header, a response holding several injection-detail entries, and a body of this same
 * type. All three fields are public and also reachable through plain getters and setters.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

import com.renravio.beilunpatient.ui.bean.HeadBean;

public class YXInjectionDetail_More_Bean {
	public HeadBean head;
	public InjectionDetail_More_Response response;
	/**
	 * Because this field has the class's own type, an instance can hold another instance with its
	 * own header and response; it is null until set.
	 */
	public YXInjectionDetail_More_Bean body;
	public HeadBean getHead() {
		return head;
	}
	public void setHead(HeadBean head) {
		this.head = head;
	}
	public InjectionDetail_More_Response getResponse() {
		return response;
	}
	public void setResponse(InjectionDetail_More_Response response) {
		this.response = response;
	}
	public YXInjectionDetail_More_Bean getBody() {
		return body;
	}
	public void setBody(YXInjectionDetail_More_Bean body) {
		this.body = body;
	}
	
}
