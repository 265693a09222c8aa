package com.renravio.beilunpatient.ui.bodyCheck.bean;

/**
 * The 基层体检 result set: the same shape as the hospital's (code, desc, rows).
 */
public class BodyCheckBasicBean extends BodyCheckHosBean {
}
