/*
 * Wraps a list of semen collection logs, each with its sheep code, as one serializable result.
 */
package com.synero.zhongsheng.model.breed;

import java.io.Serializable;
import java.util.List;

/**
 * 最终返回结果
 */
public class SemenCollectResult implements Serializable{
    /**
     * The field has no access modifier, so classes in this package can read and replace the list
     * without going through the accessors.
     */
    List<SemenCollectionLogWithSheepCode> semenCollectionLogWithSheepCodeList;

    public List<SemenCollectionLogWithSheepCode> getSemenCollectionLogWithSheepCodeList() {
        return semenCollectionLogWithSheepCodeList;
    }

    public void setSemenCollectionLogWithSheepCodeList(List<SemenCollectionLogWithSheepCode> semenCollectionLogWithSheepCodeList) {
        this.semenCollectionLogWithSheepCodeList = semenCollectionLogWithSheepCodeList;
    }
}
