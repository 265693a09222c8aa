/*
 * Groups a result code and text, two boxed counts and two lists of response objects into one
 * holder, with a getter and setter for each field. Getters return the stored references directly,
 * so the lists can be changed through them.
 */
package com.renravio.beilunpatient.ui.test.bean;

import java.util.ArrayList;

public class JtRmyyAssayDetailResult {

	private String ret_code;

	private String ret_info;

	/**
	 * pcount and prcount are boxed Integers and start null; unboxing either to int while null
	 * throws NullPointerException.
	 */
	private Integer pcount;

	private Integer prcount;

	public String getRet_code() {
		return ret_code;
	}

	public void setRet_code(String ret_code) {
		this.ret_code = ret_code;
	}

	public String getRet_info() {
		return ret_info;
	}

	public void setRet_info(String ret_info) {
		this.ret_info = ret_info;
	}

	public Integer getPcount() {
		return pcount;
	}

	public void setPcount(Integer pcount) {
		this.pcount = pcount;
	}

	public Integer getPrcount() {
		return prcount;
	}

	public void setPrcount(Integer prcount) {
		this.prcount = prcount;
	}

	/**
	 * Returns the same ArrayList held in the field, not a copy, so adding to it changes this
	 * object; null is returned if never set.
	 */
	public ArrayList<AssayResp> getAssayResps() {
		return assayResps;
	}

	public void setAssayResps(ArrayList<AssayResp> assayResps) {
		this.assayResps = assayResps;
	}

	public ArrayList<AssayDetailResp> getDetailResps() {
		return this.detailResps;
	}

	public void setDetailResps(ArrayList<AssayDetailResp> detailResps) {
		this.detailResps = detailResps;
	}

	private ArrayList<AssayResp> assayResps;

	private ArrayList<AssayDetailResp> detailResps;
}
