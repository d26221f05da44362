/*
 * Serializable holder for one shed: a name, two Long figures and its list of SheepFold entries,
 * the level at which the list results in this package group their data.
 */
package com.synero.zhongsheng.vo.base;

import java.io.Serializable;
import java.util.List;

public class SheepShed implements Serializable {

    private Long count;

    private Long orders;

    private String shedName;

    /**
     * The setter and getter share this exact list reference, so edits made through either side
     * show up in this shed.
     */
    private List<SheepFold> sheepFoldList;

    public Long getCount() {
        return count;
    }

    public Long getOrders() {
        return orders;
    }

    public String getShedName() {
        return shedName;
    }

    public List<SheepFold> getSheepFoldList() {
        return sheepFoldList;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepFoldList(List<SheepFold> sheepFoldList) {
        this.sheepFoldList = sheepFoldList;
    }
}
