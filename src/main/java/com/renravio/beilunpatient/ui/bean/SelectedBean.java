/*
 * Holds one mutable selected flag, read through isSelect and written through setSelect.
 */
package com.renravio.beilunpatient.ui.bean;

public class SelectedBean {
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
