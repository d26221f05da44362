/*
 * Pairs a fold's id and name with a pedigree, a count and a shed name, plus the isCheck selection
 * flag. The flag defaults to false, so every new entry starts unselected until setCheck(true) is
 * called.
 */
package com.synero.zhongsheng.model.other;

public class FoldPedigreeWitCount {
    private String foldId;
    private String foldName;
    private String pedigree;
    private int count;
    private String  shedName;

    private boolean isCheck;    //true选中    false未选中

    public int getCount() {
        return count;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public String getPedigree() {
        return pedigree;
    }

    public String getShedName() {
        return shedName;
    }

    public boolean isCheck() {
        return isCheck;
    }

    /**
     * The parameter is named check while the field is isCheck, so the assignment needs no this
     * qualifier.
     */
    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
