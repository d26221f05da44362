/*
 * Holds a string and an int mode type with a checked flag. The flag field isChek is read and
 * written through isChek and setChek, and nothing ties modelStr to modeType.
 */
package com.synero.zhongsheng.model;

public class SystemChecked {
    private String modelStr;

    private int modeType;

    private boolean isChek;

    public int getModeType() {
        return modeType;
    }

    public String getModelStr() {
        return modelStr;
    }

    public boolean isChek() {
        return isChek;
    }

    public void setChek(boolean chek) {
        isChek = chek;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public void setModelStr(String modelStr) {
        this.modelStr = modelStr;
    }
}
