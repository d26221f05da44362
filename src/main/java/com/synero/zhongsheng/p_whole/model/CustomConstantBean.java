/*
 * Holds an id, a name and an int type code; type is primitive, so it reads as 0 until set, while
 * the two strings read as null.
 */
package com.synero.zhongsheng.p_whole.model;

public class CustomConstantBean {
    private String id;
    private String constrantName;
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConstrantName() {
        return constrantName;
    }

    public void setConstrantName(String constrantName) {
        this.constrantName = constrantName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
