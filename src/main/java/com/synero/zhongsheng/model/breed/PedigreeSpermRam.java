/*
 * Groups semen collection logs, each with its sheep code, under one pedigree string, together with
 * a count.
 */
package com.synero.zhongsheng.model.breed;

import java.util.List;

public class PedigreeSpermRam {

    /**
     * num is set separately from withSheepCodes, so nothing keeps it equal to the list's size.
     */
    private int num;
    private String pedigree;
    private List<SemenCollectionLogWithSheepCode> withSheepCodes;

    public int getNum() {
        return num;
    }

    public String getPedigree() {
        return pedigree;
    }

    public List<SemenCollectionLogWithSheepCode> getWithSheepCodes() {
        return withSheepCodes;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setWithSheepCodes(List<SemenCollectionLogWithSheepCode> withSheepCodes) {
        this.withSheepCodes = withSheepCodes;
    }
}
