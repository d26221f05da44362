/*
 * Holds filter choices: a category id and its text, a fold id with a combined shed and fold name,
 * and two int selectors, classfiy and parityPosition.
 */
package com.synero.zhongsheng.model.analysis;

public class FilterBean {

    private String categoryId;
    private String categoryStr;
    /**
     * The int fields default to 0 when never set, so 0 cannot be told apart from an unset
     * selector; the String fields stay null until set.
     */
    private int classfiy;
    private String foldId;
    private int parityPosition;
    private String shedFoldName;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryStr() {
        return categoryStr;
    }

    public int getClassfiy() {
        return classfiy;
    }

    public String getFoldId() {
        return foldId;
    }

    public int getParityPosition() {
        return parityPosition;
    }

    public String getShedFoldName() {
        return shedFoldName;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryStr(String categoryStr) {
        this.categoryStr = categoryStr;
    }

    public void setClassfiy(int classfiy) {
        this.classfiy = classfiy;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setParityPosition(int parityPosition) {
        this.parityPosition = parityPosition;
    }

    public void setShedFoldName(String shedFoldName) {
        this.shedFoldName = shedFoldName;
    }
}
