/*
 * Carries two separate SheepShed lists, one under a fail-weaned name and one under a stay-weaned
 * name; each is stored and returned as given, and either may be null.
 */
package com.synero.zhongsheng.vo.base;

import java.util.List;

public class SheepShedListResults {

    private List<SheepShed> failWeanedSheep;

    private List<SheepShed> stayWeanedSheep;

    public List<SheepShed> getFailWeanedSheep() {
        return failWeanedSheep;
    }

    public List<SheepShed> getStayWeanedSheep() {
        return stayWeanedSheep;
    }

    public void setFailWeanedSheep(List<SheepShed> failWeanedSheep) {
        this.failWeanedSheep = failWeanedSheep;
    }

    public void setStayWeanedSheep(List<SheepShed> stayWeanedSheep) {
        this.stayWeanedSheep = stayWeanedSheep;
    }
}
