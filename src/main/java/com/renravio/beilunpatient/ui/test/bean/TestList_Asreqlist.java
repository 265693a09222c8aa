package com.renravio.beilunpatient.ui.test.bean;

/**
 * One lab request of a list answer; none of its values are read.
 */
public class TestList_Asreqlist {
}
