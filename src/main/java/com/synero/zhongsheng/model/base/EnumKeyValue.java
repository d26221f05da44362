package com.synero.zhongsheng.model.base;

import java.io.Serializable;
import java.util.Date;

/**
 * A generic key/value pair with a note, a name, a date and two flags (check for selection, aBoolean free for the caller).
 */
public class EnumKeyValue implements Serializable {
    private static final long serialVersionUID = 1L;

    private String key;
    private String value;
    private String note;
    private String name;
    private Date date;
    private boolean check;
    private boolean aBoolean;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * Shown by ArrayAdapter, so spinners and lists show the value.
     */
    @Override
    public String toString() {
        return value;
    }
}
