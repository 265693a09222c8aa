package com.renravio.beilunpatient.ui.main.bean;

/**
 * The patient's pending count for the doctor tab: replies to questions not yet read.
 */
public class TaskCountData {

    private int questionCount;

    public int getQuestionCount() {
        return questionCount;
    }
}
