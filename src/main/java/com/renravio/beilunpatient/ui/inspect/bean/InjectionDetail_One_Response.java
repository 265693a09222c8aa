/*
 * Holds one medication-administration report object, which callers store and read back through the
 * accessor pair.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

public class InjectionDetail_One_Response {


	private InjectionDetail_Exrptdetail exrptdetail; //给药记录报告单
	
	
	public InjectionDetail_Exrptdetail getExrptdetail() {
		return exrptdetail;
	}


	public void setExrptdetail(InjectionDetail_Exrptdetail exrptdetail) {
		this.exrptdetail = exrptdetail;
	}
	
}
