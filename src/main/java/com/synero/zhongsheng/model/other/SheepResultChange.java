/*
 * Holds a list whose elements are this same type, so each element can in turn carry its own nested
 * list.
 */
package com.synero.zhongsheng.model.other;

import java.util.List;

public class SheepResultChange {

    private List<SheepResultChange> sheeps;

    public List<SheepResultChange> getSheeps() {
        return sheeps;
    }

    public void setSheeps(List<SheepResultChange> sheeps) {
        this.sheeps = sheeps;
    }
}
