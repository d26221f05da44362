/*
 * Carries a start time and an end time as strings, three int values for quality, breed type and
 * breed stage, an ear tag, and a list of SpremBean entries.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.SpremBean;

import java.util.List;

public class RamTimePedigree {

    /**
     * Times are kept as raw strings. No parsing happens here, and nothing checks the order of
     * startTime and endTime.
     */
    private String  startTime;
    private String  endTime;
    /**
     * The int fields default to 0, so an unset value cannot be told apart from an explicit 0.
     */
    private int quality ;
    private int breedType ;
     private int  breedStage ;
     private String  eartag ;
    private List<SpremBean> spremBeans ;

    public int getBreedStage() {
        return breedStage;
    }

    public int getBreedType() {
        return breedType;
    }

    public String getEartag() {
        return eartag;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getQuality() {
        return quality;
    }

    public List<SpremBean> getSpremBeans() {
        return spremBeans;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBreedStage(int breedStage) {
        this.breedStage = breedStage;
    }

    public void setBreedType(int breedType) {
        this.breedType = breedType;
    }

    public void setEartag(String eartag) {
        this.eartag = eartag;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    /**
     * Stores the caller's list reference and accepts null.
     */
    public void setSpremBeans(List<SpremBean> spremBeans) {
        this.spremBeans = spremBeans;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
