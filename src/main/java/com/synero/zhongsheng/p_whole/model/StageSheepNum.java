/*
 * Holds a name, a count kept as a String, and an int type; callers must parse num, and type reads
 * 0 until set.
 */
package com.synero.zhongsheng.p_whole.model;

public class StageSheepNum {
    private String name;
    private String num;
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
