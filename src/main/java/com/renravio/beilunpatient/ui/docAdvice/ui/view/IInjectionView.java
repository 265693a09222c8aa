/*
 * Callback contract through which a screen is handed a list of injection records to display.
 */
package com.renravio.beilunpatient.ui.docAdvice.ui.view;

import com.renravio.beilunpatient.ui.docAdvice.bean.DocAdvice_Injection;

import java.util.ArrayList;

public interface IInjectionView {
    void showInjectionList(ArrayList<DocAdvice_Injection> injectionList);
}
