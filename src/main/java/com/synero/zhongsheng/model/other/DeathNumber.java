/*
 * Holds death figures for one farm and one deathType: eight head counts, each with a matching
 * percentage held as text. The class computes nothing. Each count and its percentage have separate
 * setters, so whoever fills it must keep each pair consistent, and changing a count never updates
 * its percentage. It offers only plain accessors and is not Serializable.
 */
package com.synero.zhongsheng.model.other;

/**
 * 死亡数量
 */
public class DeathNumber {
    private String farmName;
    /**
     * A nullable Byte, unlike the counts; it stays null until set.
     */
    private Byte deathType;
    /**
     * All eight counts are primitive ints, so an unset count reads 0 and cannot be told apart from
     * a real zero.
     */
    private int breedingEweNumber;
    private int reserveEweNumber;
    private int breedingRamNumber;
    private int reserveRamNumber;
    private int hoggEweNumber;
    private int hoggRamNumber;
    private int lambNumber;
    private int eliminateNumber;
    /**
     * Percentages are kept as Strings exactly as given, so format, rounding and any percent sign
     * come from the caller; each stays null until set.
     */
    private String breedingEweNumberPercentage;
    private String reserveEweNumberPercentage;
    private String breedingRamNumberPercentage;
    private String reserveRamNumberPercentage;
    private String hoggEweNumberPercentage;
    private String hoggRamNumberPercentage;
    private String lambNumberPercentage;
    private String eliminateNumberPercentage;

    public int getBreedingEweNumber() {
        return breedingEweNumber;
    }

    public String getBreedingEweNumberPercentage() {
        return breedingEweNumberPercentage;
    }

    public int getBreedingRamNumber() {
        return breedingRamNumber;
    }

    public String getBreedingRamNumberPercentage() {
        return breedingRamNumberPercentage;
    }

    public Byte getDeathType() {
        return deathType;
    }

    /**
     * Has the same int type as the seven other counts; nothing here sums them or relates one to
     * another.
     */
    public int getEliminateNumber() {
        return eliminateNumber;
    }

    public String getEliminateNumberPercentage() {
        return eliminateNumberPercentage;
    }

    public String getFarmName() {
        return farmName;
    }

    public int getHoggEweNumber() {
        return hoggEweNumber;
    }

    public String getHoggEweNumberPercentage() {
        return hoggEweNumberPercentage;
    }

    public int getHoggRamNumber() {
        return hoggRamNumber;
    }

    public String getHoggRamNumberPercentage() {
        return hoggRamNumberPercentage;
    }

    public int getLambNumber() {
        return lambNumber;
    }

    public String getLambNumberPercentage() {
        return lambNumberPercentage;
    }

    public int getReserveEweNumber() {
        return reserveEweNumber;
    }

    public String getReserveEweNumberPercentage() {
        return reserveEweNumberPercentage;
    }

    public int getReserveRamNumber() {
        return reserveRamNumber;
    }

    public String getReserveRamNumberPercentage() {
        return reserveRamNumberPercentage;
    }

    /**
     * Stores the count as given, does not reject negative values, and leaves
     * breedingEweNumberPercentage untouched.
     */
    public void setBreedingEweNumber(int breedingEweNumber) {
        this.breedingEweNumber = breedingEweNumber;
    }

    public void setBreedingEweNumberPercentage(String breedingEweNumberPercentage) {
        this.breedingEweNumberPercentage = breedingEweNumberPercentage;
    }

    public void setBreedingRamNumber(int breedingRamNumber) {
        this.breedingRamNumber = breedingRamNumber;
    }

    public void setBreedingRamNumberPercentage(String breedingRamNumberPercentage) {
        this.breedingRamNumberPercentage = breedingRamNumberPercentage;
    }

    public void setDeathType(Byte deathType) {
        this.deathType = deathType;
    }

    public void setEliminateNumber(int eliminateNumber) {
        this.eliminateNumber = eliminateNumber;
    }

    public void setEliminateNumberPercentage(String eliminateNumberPercentage) {
        this.eliminateNumberPercentage = eliminateNumberPercentage;
    }

    public void setFarmName(String farmName) {
        this.farmName = farmName;
    }

    public void setHoggEweNumber(int hoggEweNumber) {
        this.hoggEweNumber = hoggEweNumber;
    }

    public void setHoggEweNumberPercentage(String hoggEweNumberPercentage) {
        this.hoggEweNumberPercentage = hoggEweNumberPercentage;
    }

    public void setHoggRamNumber(int hoggRamNumber) {
        this.hoggRamNumber = hoggRamNumber;
    }

    public void setHoggRamNumberPercentage(String hoggRamNumberPercentage) {
        this.hoggRamNumberPercentage = hoggRamNumberPercentage;
    }

    public void setLambNumber(int lambNumber) {
        this.lambNumber = lambNumber;
    }

    public void setLambNumberPercentage(String lambNumberPercentage) {
        this.lambNumberPercentage = lambNumberPercentage;
    }

    public void setReserveEweNumber(int reserveEweNumber) {
        this.reserveEweNumber = reserveEweNumber;
    }

    public void setReserveEweNumberPercentage(String reserveEweNumberPercentage) {
        this.reserveEweNumberPercentage = reserveEweNumberPercentage;
    }

    /**
     * Setting this count does not change reserveRamNumberPercentage; set both when the figures
     * change.
     */
    public void setReserveRamNumber(int reserveRamNumber) {
        this.reserveRamNumber = reserveRamNumber;
    }

    public void setReserveRamNumberPercentage(String reserveRamNumberPercentage) {
        this.reserveRamNumberPercentage = reserveRamNumberPercentage;
    }
}
