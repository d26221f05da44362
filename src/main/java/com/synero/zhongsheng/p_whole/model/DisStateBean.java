/*
 * Top level of a three-tier summary: a fold status with fold, ewe and ram totals, plus a list of
 * DisShedBean, each of which lists DisFoldBean. Totals are stored, not computed: for two sheds
 * with 3 and 4 folds, foldCount reads 7 only if the caller sets 7.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class DisStateBean {
    private Byte foldStatus;
    private int foldCount;
    private int eweCount;
    private int ramCount;
    private List<DisShedBean> disShedBeans;

    public List<DisShedBean> getDisShedBeans() {
        return disShedBeans;
    }

    public int getEweCount() {
        return eweCount;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public int getRamCount() {
        return ramCount;
    }

    public void setDisShedBeans(List<DisShedBean> disShedBeans) {
        this.disShedBeans = disShedBeans;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }
}
