/*
 * Callback contract through which a screen is handed a list of dispensing records to display.
 */
package com.renravio.beilunpatient.ui.docAdvice.ui.view;

import com.renravio.beilunpatient.ui.docAdvice.bean.DocAdvice_Dispensing;

import java.util.ArrayList;

public interface IDispensingView {
    void showDispensingList(ArrayList<DocAdvice_Dispensing> dispensingList);
}
