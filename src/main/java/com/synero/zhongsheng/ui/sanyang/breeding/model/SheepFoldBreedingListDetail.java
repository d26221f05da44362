/*
 * Groups a fold's breeding details: a list of ram codes and a list of sheep entries carrying code,
 * category, gender and growth status. Both lists are null until set and are returned as stored.
 */
package com.synero.zhongsheng.ui.sanyang.breeding.model;

import java.util.List;

public class SheepFoldBreedingListDetail {
    private List<String> ramCodeList;
    private List<SheepCodeWithMessage> sheepCodeWithMessageList;

    public List<String> getRamCodeList() {
        return ramCodeList;
    }

    public List<SheepCodeWithMessage> getSheepCodeWithMessageList() {
        return sheepCodeWithMessageList;
    }

    public void setRamCodeList(List<String> ramCodeList) {
        this.ramCodeList = ramCodeList;
    }

    public void setSheepCodeWithMessageList(List<SheepCodeWithMessage> sheepCodeWithMessageList) {
        this.sheepCodeWithMessageList = sheepCodeWithMessageList;
    }
}
