/*
 * Plain holder that pairs a pedigree string with an int count and a selection flag. Until the
 * setters run, count is 0 and the flag is false.
 */
package com.synero.zhongsheng.model.other;

public class PedigreeWithCountVo {
    private String pedigree; //系谱线
    private int count;//数量

    private boolean isCheck;

    public int getCount() {
        return count;
    }

    public String getPedigree() {
        return pedigree;
    }

    /**
     * Under JavaBean naming, the pair isCheck() and setCheck() exposes this flag as a property
     * named check, not isCheck.
     */
    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }
}
