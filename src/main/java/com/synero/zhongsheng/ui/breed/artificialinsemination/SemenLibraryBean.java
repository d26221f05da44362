/*
 * Serializable holder for a list of semen-collection records, so SemenLibraryActivity can receive
 * the whole list as one intent extra.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination;

import com.synero.zhongsheng.model.breed.SemenCollectionLogWithSheepCode;

import java.io.Serializable;
import java.util.List;

public class SemenLibraryBean implements Serializable {
    private List<SemenCollectionLogWithSheepCode> list;

    public List<SemenCollectionLogWithSheepCode> getList() {
        return list;
    }

    public void setList(List<SemenCollectionLogWithSheepCode> list) {
        this.list = list;
    }
}
