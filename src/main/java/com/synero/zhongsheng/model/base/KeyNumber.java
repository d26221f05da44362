/*
 * Holds a key with three number fields, num0, num1 and num2, all stored as strings, so callers
 * must parse them and handle null or non-numeric text themselves.
 */
package com.synero.zhongsheng.model.base;

public class KeyNumber {
    private String key;
    private String num0;
    private String num1;
    private String num2;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getNum0() {
        return num0;
    }

    public void setNum0(String num0) {
        this.num0 = num0;
    }

    public String getNum1() {
        return num1;
    }

    public void setNum1(String num1) {
        this.num1 = num1;
    }

    public String getNum2() {
        return num2;
    }

    public void setNum2(String num2) {
        this.num2 = num2;
    }
}
