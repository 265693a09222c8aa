/*
 * Holds one ArrayList that the getter returns as the same reference, null until set, so outside
 * edits to it show here.
 */
package com.renravio.beilunpatient.ui.inspect.bean;

import java.util.ArrayList;

public class InjectionDetail_More_Response {
    private ArrayList<InjectionDetail_Exrptdetail> exrptdetail;

    public ArrayList<InjectionDetail_Exrptdetail> getExrptdetail() {
        return exrptdetail;
    }

    public void setExrptdetail(ArrayList<InjectionDetail_Exrptdetail> exrptdetail) {
        this.exrptdetail = exrptdetail;
    }
}
