/*
 * Holds one day's livestock figures as text rather than numbers: eight String fields, each with a
 * plain getter and setter. The constructor sets every field to an empty string, so a fresh
 * instance returns non-null values from all getters. A setter called with null puts null back. No
 * parsing or checking happens here, so a field may hold any text the caller supplies.
 */
package com.synero.zhongsheng.p_whole.model;

public class DayLivestockReportVo {
    private String lambCount;
    private String eweHoggCount;
    private String ramHoggCount;
    private String breedingRamCount;
    private String breedingEweCount;
    private String reserveEweCount;
    private String reserveRamCount;
    /**
     * Handled the same way as the count fields: it starts empty and takes any String.
     */
    private String stayEliminate;

    /**
     * Without this constructor the eight fields would default to null. It is the only constructor,
     * so every instance starts from empty strings.
     */
    public DayLivestockReportVo(){
        this.lambCount="";
        this.eweHoggCount="";
        this.ramHoggCount="";
        this.breedingRamCount="";
        this.breedingEweCount="";
        this.reserveEweCount="";
        this.reserveRamCount="";
        this.stayEliminate="";
    }

    public String getBreedingEweCount() {
        return breedingEweCount;
    }

    public String getBreedingRamCount() {
        return breedingRamCount;
    }

    public String getEweHoggCount() {
        return eweHoggCount;
    }

    public String getLambCount() {
        return lambCount;
    }

    public String getRamHoggCount() {
        return ramHoggCount;
    }

    public String getReserveEweCount() {
        return reserveEweCount;
    }

    public String getReserveRamCount() {
        return reserveRamCount;
    }

    public String getStayEliminate() {
        return stayEliminate;
    }

    public void setBreedingEweCount(String breedingEweCount) {
        this.breedingEweCount = breedingEweCount;
    }

    public void setBreedingRamCount(String breedingRamCount) {
        this.breedingRamCount = breedingRamCount;
    }

    public void setEweHoggCount(String eweHoggCount) {
        this.eweHoggCount = eweHoggCount;
    }

    public void setLambCount(String lambCount) {
        this.lambCount = lambCount;
    }

    public void setRamHoggCount(String ramHoggCount) {
        this.ramHoggCount = ramHoggCount;
    }

    public void setReserveEweCount(String reserveEweCount) {
        this.reserveEweCount = reserveEweCount;
    }

    public void setReserveRamCount(String reserveRamCount) {
        this.reserveRamCount = reserveRamCount;
    }

    public void setStayEliminate(String stayEliminate) {
        this.stayEliminate = stayEliminate;
    }
}
