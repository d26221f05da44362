/*
 * Groups two lists of DeathSheep entries, a general list and a separate one for lambs, so they can
 * be returned together as one result through plain accessors.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class WeaningDeathResult {

    private List<DeathSheep> deathSheepList;

    private List<DeathSheep> lambDeathSheepList;

    public List<DeathSheep> getDeathSheepList() {
        return deathSheepList;
    }

    public List<DeathSheep> getLambDeathSheepList() {
        return lambDeathSheepList;
    }

    /**
     * Setters keep the given list references, so either list stays null until the caller sets it.
     */
    public void setDeathSheepList(List<DeathSheep> deathSheepList) {
        this.deathSheepList = deathSheepList;
    }

    public void setLambDeathSheepList(List<DeathSheep> lambDeathSheepList) {
        this.lambDeathSheepList = lambDeathSheepList;
    }
}
