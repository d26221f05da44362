/*
 * Gathers error entries from an embryo operation into five string lists by kind: death or culling,
 * unknown sheep ear tags, production, ram codes missing from the ram records, and sale. Each list
 * is null until its setter runs, so readers must check for null as well as for an empty list.
 */
package com.synero.zhongsheng.model.breed.embryo;

import java.util.List;

public class EmbryoResult {
    /**
     * 死淘错误list
     */
    private List<String> deathList;

    /**
     * 不存在的羊只耳标list
     */
    private List<String> notSheepCodeList;

    /**
     * 生产错误list
     */
    private List<String> productionList;

    /**
     * 公羊信息库中不存在的的公羊耳标
     */
    private List<String> ramCodeList;

    /**
     * 销售错误list
     */
    private List<String> saleList;

    /**
     * Returns the stored list itself, so adding to it changes this result.
     */
    public List<String> getDeathList() {
        return this.deathList;
    }

    public List<String> getNotSheepCodeList() {
        return this.notSheepCodeList;
    }

    public List<String> getProductionList() {
        return this.productionList;
    }

    /**
     * Holds ram ear tags, which are kept apart from notSheepCodeList, the list that holds unknown
     * sheep ear tags in general.
     */
    public List<String> getRamCodeList() {
        return this.ramCodeList;
    }

    public List<String> getSaleList() {
        return this.saleList;
    }

    public void setDeathList(List<String> deathList) {
        this.deathList = deathList;
    }

    public void setNotSheepCodeList(List<String> notSheepCodeList) {
        this.notSheepCodeList = notSheepCodeList;
    }

    public void setProductionList(List<String> productionList) {
        this.productionList = productionList;
    }

    public void setRamCodeList(List<String> ramCodeList) {
        this.ramCodeList = ramCodeList;
    }

    public void setSaleList(List<String> saleList) {
        this.saleList = saleList;
    }
}
