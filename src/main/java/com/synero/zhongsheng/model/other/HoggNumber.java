/*
 * Holds one area's counts of hogg rams and ewes and of reserve rams and ewes, along with the
 * area's id and name. All four counts are ints that default to 0 and are not checked, so a
 * negative or unset value passes through as given.
 */
package com.synero.zhongsheng.model.other;

/**
 * 后备羊统计传送实体.
 *
 */
public class HoggNumber {
    /**
     * 场区id
     **/
    private String farmId;

    /**
     * 场区名称
     **/
    private String farmName;

    /**
     * 后备公羊数目
     **/
    private int hoggRamNumber;

    /**
     * 后备母羊数目
     **/
    private int hoggEweNumber;

    /**
     * 预留公羊数目
     **/
    private int reserveRamNumber;

    /**
     * 预留母羊数目
     **/
    private int reserveEweNumber;

    public String getFarmId() {
        return farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getHoggEweNumber() {
        return hoggEweNumber;
    }

    public int getHoggRamNumber() {
        return hoggRamNumber;
    }

    public int getReserveEweNumber() {
        return reserveEweNumber;
    }

    public int getReserveRamNumber() {
        return reserveRamNumber;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    /**
     * Each count setter overwrites only its own field; no setter adjusts another count or any
     * total.
     */
    public void setHoggEweNumber(int hoggEweNumber) {
        this.hoggEweNumber = hoggEweNumber;
    }

    public void setHoggRamNumber(int hoggRamNumber) {
        this.hoggRamNumber = hoggRamNumber;
    }

    public void setReserveEweNumber(int reserveEweNumber) {
        this.reserveEweNumber = reserveEweNumber;
    }

    public void setReserveRamNumber(int reserveRamNumber) {
        this.reserveRamNumber = reserveRamNumber;
    }
}
