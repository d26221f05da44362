/*
 * Describes one shed: a name, ram, ewe and fold counts, and the DisFoldBean list for its folds.
 * DisStateBean in turn lists these. The counts are plain stored ints, so foldCount need not equal
 * the list size, and ramCount need not equal the folds' summed ramCount, unless the caller sets
 * them that way.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class DisShedBean {
    private String shedName;
    private int ramCount;
    private int eweCount;
    private int foldCount;
    private List<DisFoldBean> disFoldBeans;

    public List<DisFoldBean> getDisFoldBeans() {
        return disFoldBeans;
    }

    public int getEweCount() {
        return eweCount;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedName() {
        return shedName;
    }

    public void setDisFoldBeans(List<DisFoldBean> disFoldBeans) {
        this.disFoldBeans = disFoldBeans;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
