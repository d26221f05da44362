/*
 * Holds target head counts for one farm in each sheep category (breeding, reserve, lamb, hogg,
 * eliminate), together with the farm name. Each count is read back as a primitive int but is set
 * through an Integer parameter that is unboxed on assignment.
 */
package com.synero.zhongsheng.p_whole.model;

public class TargetFarm {//指标

    /**
     * Every count is a primitive int and defaults to 0 until it is set, so an unset target reads
     * the same as a target of zero.
     */
    private int breedingEweNumber;
    private int breedingRamNumber;
    private int eliminateNumber;
    private int eweHoggNumber;
    private String farmName;
    private int lambEweNumber;
    private int lambNumber;
    private int lambRamNumber;
    private int ramHoggNumber;
    private int reserveEweNumber;

    private int reserveRamNumber;

    private static final long serialVersionUID = 1L;

    public int getBreedingEweNumber() {
        return breedingEweNumber;
    }

    public int getBreedingRamNumber() {
        return breedingRamNumber;
    }

    public int getEliminateNumber() {
        return eliminateNumber;
    }

    public int getEweHoggNumber() {
        return eweHoggNumber;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getLambEweNumber() {
        return lambEweNumber;
    }

    public int getLambNumber() {
        return lambNumber;
    }

    public int getLambRamNumber() {
        return lambRamNumber;
    }

    public int getRamHoggNumber() {
        return ramHoggNumber;
    }

    public int getReserveEweNumber() {
        return reserveEweNumber;
    }

    public int getReserveRamNumber() {
        return reserveRamNumber;
    }

    /**
     * Each setter takes an Integer and stores it into an int field, so passing null throws
     * NullPointerException during unboxing; for example, setBreedingEweNumber(null) throws instead
     * of clearing the value. The same holds for every count setter below.
     */
    public void setBreedingEweNumber(Integer breedingEweNumber) {
        this.breedingEweNumber = breedingEweNumber;
    }

    public void setBreedingRamNumber(Integer breedingRamNumber) {
        this.breedingRamNumber = breedingRamNumber;
    }

    public void setEliminateNumber(Integer eliminateNumber) {
        this.eliminateNumber = eliminateNumber;
    }

    public void setEweHoggNumber(Integer eweHoggNumber) {
        this.eweHoggNumber = eweHoggNumber;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setLambEweNumber(Integer lambEweNumber) {
        this.lambEweNumber = lambEweNumber;
    }

    public void setLambNumber(Integer lambNumber) {
        this.lambNumber = lambNumber;
    }

    public void setLambRamNumber(Integer lambRamNumber) {
        this.lambRamNumber = lambRamNumber;
    }

    public void setRamHoggNumber(Integer ramHoggNumber) {
        this.ramHoggNumber = ramHoggNumber;
    }

    public void setReserveEweNumber(Integer reserveEweNumber) {
        this.reserveEweNumber = reserveEweNumber;
    }

    public void setReserveRamNumber(Integer reserveRamNumber) {
        this.reserveRamNumber = reserveRamNumber;
    }
}
