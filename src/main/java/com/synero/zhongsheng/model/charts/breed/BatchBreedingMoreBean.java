/*
 * Holds two strings and a number as one entry of the list carried by V2SheepBreedingReportVo, with
 * no logic beyond its accessors.
 */
package com.synero.zhongsheng.model.charts.breed;

public class BatchBreedingMoreBean {
    private String leftStr;

    /**
     * A primitive int, so it reads as 0 until set.
     */
    private int num;

    private String rightStr;


    public String getLeftStr() {
        return leftStr;
    }

    public int getNum() {
        return num;
    }

    public String getRightStr() {
        return rightStr;
    }

    public void setLeftStr(String leftStr) {
        this.leftStr = leftStr;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setRightStr(String rightStr) {
        this.rightStr = rightStr;
    }
}
