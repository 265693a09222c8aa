package com.renravio.beilunpatient.ui.inspect.bean;

/**
 * One medication record report; none of its values are read.
 */
public class InjectionDetail_Exrptdetail {
}
