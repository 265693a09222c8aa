package com.renravio.beilunpatient.ui.main.bean;

/**
 * One entry of a tab's menu: its icon, its text and a count shown as a badge when above 0.
 */
public class MenuItemBean {

    private int menuIconRes;
    private String menuText;
    private int count;

    public MenuItemBean(int menuIconRes, String menuText) {
        this.menuIconRes = menuIconRes;
        this.menuText = menuText;
    }

    public int getMenuIconRes() {
        return menuIconRes;
    }

    public String getMenuText() {
        return menuText;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
