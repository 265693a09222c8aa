/*
 * Plain holder for one notification, with fields for text, time, ids, type and target plus a
 * selection flag. MessageAdapter reads the time, title, content and state to draw a row. It also
 * reads and writes isSelect when the row's select icon is tapped.
 */
package com.renravio.beilunpatient.ui.my.bean;

public class MessageInfoBeanDate {
    private String content;
    private String createTime;
    private int pmId;
    /**
     * MessageAdapter colors a row txt_black1 only when this is 0, and txt_black2 for any other
     * value.
     */
    private int state;
    private int target;
    private String targetDesc;
    private String title;
    private String typeDesc;
    private int typeId;

    /**
     * Starts false and changes only through setSelect; MessageAdapter flips it on each tap of a
     * row's select icon.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPmId(int pmId) {
        this.pmId = pmId;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTargetDesc(String targetDesc) {
        this.targetDesc = targetDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeDesc(String typeDesc) {
        this.typeDesc = typeDesc;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getPmId() {
        return pmId;
    }

    public int getState() {
        return state;
    }

    public int getTarget() {
        return target;
    }

    public String getTargetDesc() {
        return targetDesc;
    }

    public String getTitle() {
        return title;
    }

    public String getTypeDesc() {
        return typeDesc;
    }

    public int getTypeId() {
        return typeId;
    }
}
