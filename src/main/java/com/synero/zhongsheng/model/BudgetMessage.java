/*
 * Holds a set of sheep counts for one month, one int per category, with getters and setters and no
 * logic. Every count defaults to 0, so a field that was never set cannot be told apart from a true
 * zero.
 */
package com.synero.zhongsheng.model;

public class BudgetMessage {
    /**
     * Stored on its own. Nothing here keeps it equal to the sum of the other counts, so a caller
     * that relies on such a total must keep it in step.
     */
    private int allCount;
    private int breedingCount;
    private int complementCount;
    private int deathCount;
    /**
     * The ewe and lamb delivery counts are separate fields, set independently of each other.
     */
    private int deliveryEweCount;
    private int deliveryLambCount;
    private int eliminateCount;
    /**
     * A plain int. No range such as 1..12 is checked by the setter.
     */
    private int month;

    /**
     * Shares its name with the field in BatchCountVo, but here it belongs to a monthly record and
     * has no link to that class.
     */
    private int pregnancyOneCount;

    private int pregnancyTwoCount;
    /**
     * The sale, weaning, death and eliminate counts are independent fields. Setting one never
     * adjusts another.
     */
    private int saleCount;
    private int weaningCount;

    public int getAllCount() {
        return allCount;
    }

    public int getBreedingCount() {
        return breedingCount;
    }

    public int getComplementCount() {
        return complementCount;
    }

    public int getDeathCount() {
        return deathCount;
    }

    public int getDeliveryEweCount() {
        return deliveryEweCount;
    }

    public int getDeliveryLambCount() {
        return deliveryLambCount;
    }

    public int getEliminateCount() {
        return eliminateCount;
    }

    public int getMonth() {
        return month;
    }

    public int getPregnancyOneCount() {
        return pregnancyOneCount;
    }

    public int getPregnancyTwoCount() {
        return pregnancyTwoCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getWeaningCount() {
        return weaningCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setBreedingCount(int breedingCount) {
        this.breedingCount = breedingCount;
    }

    public void setComplementCount(int complementCount) {
        this.complementCount = complementCount;
    }

    public void setDeathCount(int deathCount) {
        this.deathCount = deathCount;
    }

    public void setDeliveryEweCount(int deliveryEweCount) {
        this.deliveryEweCount = deliveryEweCount;
    }

    public void setDeliveryLambCount(int deliveryLambCount) {
        this.deliveryLambCount = deliveryLambCount;
    }

    public void setEliminateCount(int eliminateCount) {
        this.eliminateCount = eliminateCount;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public void setPregnancyOneCount(int pregnancyOneCount) {
        this.pregnancyOneCount = pregnancyOneCount;
    }

    public void setPregnancyTwoCount(int pregnancyTwoCount) {
        this.pregnancyTwoCount = pregnancyTwoCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setWeaningCount(int weaningCount) {
        this.weaningCount = weaningCount;
    }
}
