/*
 * Holds a selectable item with an id, name and note, an int count, a check flag and an int type
 * code, all stored without validation.
 */
package com.synero.zhongsheng.model.util;

public class SelectRemarkCauseBean {
    private String id;
    private String name;
    private String note;
    /**
     * This int and type both default to 0, so an unset type and type 0 cannot be told apart.
     */
    private int num;
    /**
     * Primitive boolean, so every new bean starts unchecked.
     */
    private boolean check;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
