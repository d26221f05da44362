/*
 * Groups seven lists of SheepRestockBasic records by category: today's entries, sales, culling,
 * deaths, arrivals and departures. Every list stays null until its setter is called, and each
 * getter returns the list it was given, not a copy. The records carry their own type code, so one
 * record class serves every list.
 */
package com.synero.zhongsheng.ui.home.model;

import java.util.List;

public class HomeLiveStockResult {

	//今日销售人员
	private List<SheepRestockBasic> todayRestockList;
	//今日产羔人员
	private List<SheepRestockBasic> todayProductList;
	//销售情况
	private List<SheepRestockBasic> saleDataList;
	//淘汰情况
	private List<SheepRestockBasic> eliminateDataList;
	//死亡情况
	private List<SheepRestockBasic> deathDataList;
    //入场数据
    private List<SheepRestockBasic> sheepInDataList;
    //出场数据
    private List<SheepRestockBasic> sheepOutDataList;

    /**
     * No list field starts as an empty list, so callers must check for null before iterating.
     */
    public List<SheepRestockBasic> getDeathDataList() {
        return deathDataList;
    }

    public List<SheepRestockBasic> getEliminateDataList() {
        return eliminateDataList;
    }

    public List<SheepRestockBasic> getSaleDataList() {
        return saleDataList;
    }

    public List<SheepRestockBasic> getSheepInDataList() {
        return sheepInDataList;
    }

    public List<SheepRestockBasic> getSheepOutDataList() {
        return sheepOutDataList;
    }

    public List<SheepRestockBasic> getTodayProductList() {
        return todayProductList;
    }

    public List<SheepRestockBasic> getTodayRestockList() {
        return todayRestockList;
    }

    /**
     * Setters store the reference, so a caller that changes its list afterwards changes what the
     * getters return.
     */
    public void setDeathDataList(List<SheepRestockBasic> deathDataList) {
        this.deathDataList = deathDataList;
    }

    public void setEliminateDataList(List<SheepRestockBasic> eliminateDataList) {
        this.eliminateDataList = eliminateDataList;
    }

    public void setSaleDataList(List<SheepRestockBasic> saleDataList) {
        this.saleDataList = saleDataList;
    }

    public void setSheepInDataList(List<SheepRestockBasic> sheepInDataList) {
        this.sheepInDataList = sheepInDataList;
    }

    public void setSheepOutDataList(List<SheepRestockBasic> sheepOutDataList) {
        this.sheepOutDataList = sheepOutDataList;
    }

    public void setTodayProductList(List<SheepRestockBasic> todayProductList) {
        this.todayProductList = todayProductList;
    }

    public void setTodayRestockList(List<SheepRestockBasic> todayRestockList) {
        this.todayRestockList = todayRestockList;
    }
}
