package com.renravio.beilunpatient.ui.bean;

import java.io.Serializable;

/**
 * Head part of an injection detail answer; none of its values are read.
 */
public class HeadBean implements Serializable {
}
