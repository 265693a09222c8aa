package com.renravio.beilunpatient.ui.docAdvice.bean;

/**
 * A 注射 entry of a doctor's advice (nothing reads its fields yet).
 */
public class DocAdvice_Injection {
}
