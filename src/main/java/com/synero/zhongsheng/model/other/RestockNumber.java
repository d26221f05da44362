/*
 * Holds restocking counts for one farm, split into lambs, ewes and rams by group, plus a count
 * waiting to be culled and a farm type. All are plain fields with getters and setters; the ints
 * start at 0 and farmType starts at null.
 */
package com.synero.zhongsheng.model.other;

/**
 * 待优补栏羊只数量
 */

public class RestockNumber {
    private int lambNumber;//羔羊
    private int breedEweNumber;//基础母羊
    private int hoggEweNumber;//育肥母羊
    private int reserveEweNumber;//后备母羊
    private int breedRamNumber;//基础公羊
    private int hoggRamNumber;//育肥公羊
    private int reserveRamNumber;//后备公羊
    /**
     * Kept apart from the per-group counts, and nothing here keeps it equal to their sum or any
     * part of it.
     */
    private int waitEliminateNumber;//待淘汰数量

    /**
     * A boxed Byte, so it is null until set and getFarmType can return null. Unboxing it without a
     * null check throws NullPointerException.
     */
    private Byte farmType;//牧场类型

    public int getBreedEweNumber() {
        return breedEweNumber;
    }

    public void setBreedEweNumber(int breedEweNumber) {
        this.breedEweNumber = breedEweNumber;
    }

    public int getBreedRamNumber() {
        return breedRamNumber;
    }

    public void setBreedRamNumber(int breedRamNumber) {
        this.breedRamNumber = breedRamNumber;
    }

    /**
     * Returns the stored Byte as is, including null.
     */
    public Byte getFarmType() {
        return farmType;
    }

    public void setFarmType(Byte farmType) {
        this.farmType = farmType;
    }

    public int getHoggEweNumber() {
        return hoggEweNumber;
    }

    public void setHoggEweNumber(int hoggEweNumber) {
        this.hoggEweNumber = hoggEweNumber;
    }

    public int getHoggRamNumber() {
        return hoggRamNumber;
    }

    public void setHoggRamNumber(int hoggRamNumber) {
        this.hoggRamNumber = hoggRamNumber;
    }

    public int getLambNumber() {
        return lambNumber;
    }

    public void setLambNumber(int lambNumber) {
        this.lambNumber = lambNumber;
    }

    public int getReserveEweNumber() {
        return reserveEweNumber;
    }

    public void setReserveEweNumber(int reserveEweNumber) {
        this.reserveEweNumber = reserveEweNumber;
    }

    public int getReserveRamNumber() {
        return reserveRamNumber;
    }

    public void setReserveRamNumber(int reserveRamNumber) {
        this.reserveRamNumber = reserveRamNumber;
    }

    public int getWaitEliminateNumber() {
        return waitEliminateNumber;
    }

    public void setWaitEliminateNumber(int waitEliminateNumber) {
        this.waitEliminateNumber = waitEliminateNumber;
    }
}
