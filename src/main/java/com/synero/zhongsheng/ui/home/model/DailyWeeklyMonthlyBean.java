/*
 * Holds eight independent int counters for livestock events, each with a getter and setter. Unset
 * counters read 0, and nothing here adds, checks or derives them.
 */
package com.synero.zhongsheng.ui.home.model;

public class DailyWeeklyMonthlyBean {
    /**
     * The head count sits beside the event counters; none of the event counts is added to or
     * subtracted from it here.
     */
    private int livestockCount;
    private int lambCount;
    private int breedingCount;
    private int deathCount;
    private int weaningCount;
    private int saleCount;
    /**
     * Setters accept any int, negative included, so non-negative counts depend on the source
     * alone.
     */
    private int antiepidemicCount;
    private int treatmentCount;


    public int getAntiepidemicCount() {
        return antiepidemicCount;
    }

    public int getBreedingCount() {
        return breedingCount;
    }

    public int getDeathCount() {
        return deathCount;
    }

    public int getLambCount() {
        return lambCount;
    }

    public int getLivestockCount() {
        return livestockCount;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public int getTreatmentCount() {
        return treatmentCount;
    }

    public int getWeaningCount() {
        return weaningCount;
    }

    public void setAntiepidemicCount(int antiepidemicCount) {
        this.antiepidemicCount = antiepidemicCount;
    }

    public void setBreedingCount(int breedingCount) {
        this.breedingCount = breedingCount;
    }

    public void setDeathCount(int deathCount) {
        this.deathCount = deathCount;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }

    public void setLivestockCount(int livestockCount) {
        this.livestockCount = livestockCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public void setTreatmentCount(int treatmentCount) {
        this.treatmentCount = treatmentCount;
    }

    public void setWeaningCount(int weaningCount) {
        this.weaningCount = weaningCount;
    }
}
