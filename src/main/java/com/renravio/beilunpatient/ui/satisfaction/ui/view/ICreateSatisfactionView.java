/*
 * Receives the result of creating a satisfaction survey as a BaseEntity of String.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface ICreateSatisfactionView {

    public void createSatisfactionByUser(BaseEntity<String> s);
}
