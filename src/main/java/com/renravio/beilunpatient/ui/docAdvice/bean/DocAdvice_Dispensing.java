package com.renravio.beilunpatient.ui.docAdvice.bean;

/**
 * A 配药 entry of a doctor's advice (nothing reads its fields yet).
 */
public class DocAdvice_Dispensing {
}
