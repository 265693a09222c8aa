/*
 * Declares an empty class with no fields or methods, so it holds no data.
 */
package com.renravio.beilunpatient.ui.contractmanage.bean;

public class ContractManageInspectBean {//在院患者检查申请结果
}
