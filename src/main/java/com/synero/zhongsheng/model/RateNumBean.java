/*
 * Holds a float rate, an int count, a name and a rightStr string, with no checks and no derived
 * values. The numbers default to 0 and the strings to null until set.
 */
package com.synero.zhongsheng.model;

public class RateNumBean {
    private float rate;
    private int num;
    private String name;
    private String rightStr;


    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public float getRate() {
        return rate;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRate(float rate) {
        this.rate = rate;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }
}
