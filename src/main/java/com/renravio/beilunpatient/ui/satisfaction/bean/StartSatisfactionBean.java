package com.renravio.beilunpatient.ui.satisfaction.bean;

/**
 * The answer sheet that starting a survey opens.
 */
public class StartSatisfactionBean {

    private int answerId;

    public int getAnswerId() {
        return answerId;
    }
}
