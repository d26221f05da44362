package com.synero.zhongsheng.model;

import java.util.List;

/**
 * Holds two separate V3DeathAnalyse lists, ultimoDeathAnalyse and v3DeathAnalyseList. Each is null
 * until set and is returned by reference.
 */
public class DeathStatgeResult {
    private List<V3DeathAnalyse> ultimoDeathAnalyse;
    /**
     * Independent of ultimoDeathAnalyse, so setting one leaves the other untouched.
     */
    private List<V3DeathAnalyse> v3DeathAnalyseList;

    public List<V3DeathAnalyse> getUltimoDeathAnalyse() {
        return ultimoDeathAnalyse;
    }

    public List<V3DeathAnalyse> getV3DeathAnalyseList() {
        return v3DeathAnalyseList;
    }

    public void setUltimoDeathAnalyse(List<V3DeathAnalyse> ultimoDeathAnalyse) {
        this.ultimoDeathAnalyse = ultimoDeathAnalyse;
    }

    public void setV3DeathAnalyseList(List<V3DeathAnalyse> v3DeathAnalyseList) {
        this.v3DeathAnalyseList = v3DeathAnalyseList;
    }
}
