/*
 * Holds two lists of SheepCodeWithSheepCategoryParam, one for failWeanedSheep and one for
 * stayWeanedSheep. Both stay null until their setters run, and each setter stores the list it
 * receives as is.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class WaitWeanLambNewListResult {
    private List<SheepCodeWithSheepCategoryParam> failWeanedSheep;
    private List<SheepCodeWithSheepCategoryParam> stayWeanedSheep;

    public List<SheepCodeWithSheepCategoryParam> getFailWeanedSheep() {
        return failWeanedSheep;
    }

    public List<SheepCodeWithSheepCategoryParam> getStayWeanedSheep() {
        return stayWeanedSheep;
    }

    public void setFailWeanedSheep(List<SheepCodeWithSheepCategoryParam> failWeanedSheep) {
        this.failWeanedSheep = failWeanedSheep;
    }

    public void setStayWeanedSheep(List<SheepCodeWithSheepCategoryParam> stayWeanedSheep) {
        this.stayWeanedSheep = stayWeanedSheep;
    }
}
