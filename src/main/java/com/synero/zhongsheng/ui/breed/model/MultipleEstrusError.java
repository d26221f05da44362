/*
 * Wraps a list of sheep code strings as one object, read and replaced through a single getter and
 * setter.
 */
package com.synero.zhongsheng.ui.breed.model;

import java.util.List;

public class MultipleEstrusError {
    private List<String> haveSheepCodeList;

    public List<String> getHaveSheepCodeList() {
        return haveSheepCodeList;
    }

    public void setHaveSheepCodeList(List<String> haveSheepCodeList) {
        this.haveSheepCodeList = haveSheepCodeList;
    }
}
