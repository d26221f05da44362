/*
 * Describes one farm's sale position with its id, name and company name beside two sheep counts
 * and a manure quantity. The counts are ints and the manure figure is a double, all zero by
 * default, so an unset count reads as none available.
 */
package com.synero.zhongsheng.model.sell;

public class SaleSituation {
    private String farmId;

    private String farmName;

    /**
     * 可出栏羊只
     */
    private int marketableSheep;
    /**
     * 可出栏淘汰羊只
     */
    private int marketableEliminateSheep;
    /**
     * 羊粪
     */
    private double sheepManure;
    /**
     * 单位
     */
    private String companyName;

    public String getCompanyName() {
        return companyName;
    }

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getMarketableEliminateSheep() {
        return marketableEliminateSheep;
    }

    public int getMarketableSheep() {
        return marketableSheep;
    }

    public double getSheepManure() {
        return sheepManure;
    }

    /**
     * companyName is stored beside farmId and farmName with no check linking them, so the caller
     * decides which company a farm row carries.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setMarketableEliminateSheep(int marketableEliminateSheep) {
        this.marketableEliminateSheep = marketableEliminateSheep;
    }

    public void setMarketableSheep(int marketableSheep) {
        this.marketableSheep = marketableSheep;
    }

    public void setSheepManure(double sheepManure) {
        this.sheepManure = sheepManure;
    }
}
