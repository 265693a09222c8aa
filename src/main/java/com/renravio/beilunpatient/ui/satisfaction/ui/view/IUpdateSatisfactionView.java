/*
 * Receives the result of updating a satisfaction survey as a BaseEntity of String.
 */
package com.renravio.beilunpatient.ui.satisfaction.ui.view;

import com.renravio.beilunpatient.base.BaseEntity;

public interface IUpdateSatisfactionView {

    public void updateSatisfaction(BaseEntity<String> s);
}
