package com.renravio.beilunpatient.ui.contractmanage.bean;

/**
 * The discharge summary of one stay with the server's result code (1 = found).
 */
public class RecordSummaryBean {

    private int code;
    private RecordSummaryData diagnosisrow;

    public int getCode() {
        return code;
    }

    public RecordSummaryData getDiagnosisrow() {
        return diagnosisrow;
    }
}
