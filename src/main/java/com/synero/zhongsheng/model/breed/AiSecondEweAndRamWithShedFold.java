/*
 * Extends Sheep with one ewe's shed and fold objects and with the ram and time of a mating, for
 * use in the second-round lists.
 */
package com.synero.zhongsheng.model.breed;

import com.synero.zhongsheng.model.Fold;
import com.synero.zhongsheng.model.Shed;
import com.synero.zhongsheng.model.Sheep;

import java.util.Date;

/**
 * 这只是一只母羊
 */
public class AiSecondEweAndRamWithShedFold extends Sheep {

    /**
     * The shed and fold are held as full objects rather than as IDs.
     */
    private Shed shed;
    private Fold fold;
    /**
     * Nothing ties ramCode to ramId; each setter changes only its own field.
     */
    private String ramCode;// 公羊的sheepCode
    private String ramId; // AIramMatingId
    /**
     * Stays null until setBreedingTime is called; no default time is filled in.
     */
    private Date breedingTime;

    public Shed getShed() {
        return shed;
    }

    public Fold getFold() {
        return fold;
    }

    public String getRamCode() {
        return ramCode;
    }

    public String getRamId() {
        return ramId;
    }

    public Date getBreedingTime() {
        return breedingTime;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }

    public void setShed(Shed shed) {
        this.shed = shed;
    }

    public void setFold(Fold fold) {
        this.fold = fold;
    }

    public void setBreedingTime(Date breedingTime) {
        this.breedingTime = breedingTime;
    }
}
