/*
 * Describes one ram in a breeding schedule: its pedigree code, ids, breeding window dates, two
 * breeding type codes, whether it is breeding now, and its semen collection entries.
 * V2BreedingPedigreeCodeVo keeps lists of these under a pedigree code, and each entry also carries
 * its own pedigreeCode, which nothing here checks against the group's code.
 */
package com.synero.zhongsheng.model.breedingram;

import java.util.Date;
import java.util.List;

public class V2BreedingRamVo {

    private String pedigreeCode;
    private String sheepId;
    private String sheepCode;
    /**
     * The start and end Dates are kept and returned by reference, and nothing here checks that
     * startBreeding comes before endBreeding.
     */
    private Date endBreeding;
    private Date startBreeding;
    /**
     * breedingType and ramBreedingType are separate nullable Byte codes, and this class does not
     * relate one to the other.
     */
    private Byte breedingType;

    /**
     * 公羊配种类型
     */
    private Byte ramBreedingType;

    /**
     * 是否在配种中
     */
    private boolean isBreeding;

    /**
     * 采精信息
     */
    private List<V2BreedingRamVoSperm> v2BreedingRamVoSpermList;

    public Byte getBreedingType() {
        return breedingType;
    }

    public Date getEndBreeding() {
        return endBreeding;
    }

    public String getPedigreeCode() {
        return pedigreeCode;
    }

    public Byte getRamBreedingType() {
        return ramBreedingType;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public Date getStartBreeding() {
        return startBreeding;
    }

    /**
     * Returns the stored list itself, which is null until it is set; callers that add to it change
     * this object's list.
     */
    public List<V2BreedingRamVoSperm> getV2BreedingRamVoSpermList() {
        return v2BreedingRamVoSpermList;
    }

    /**
     * Like isShow on the pedigree group, the field isBreeding is exposed through isBreeding() and
     * setBreeding(), so accessor-based mappers call the property breeding; it defaults to false.
     */
    public boolean isBreeding() {
        return isBreeding;
    }

    public void setBreeding(boolean breeding) {
        isBreeding = breeding;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setEndBreeding(Date endBreeding) {
        this.endBreeding = endBreeding;
    }

    public void setPedigreeCode(String pedigreeCode) {
        this.pedigreeCode = pedigreeCode;
    }

    public void setRamBreedingType(Byte ramBreedingType) {
        this.ramBreedingType = ramBreedingType;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setStartBreeding(Date startBreeding) {
        this.startBreeding = startBreeding;
    }

    public void setV2BreedingRamVoSpermList(List<V2BreedingRamVoSperm> v2BreedingRamVoSpermList) {
        this.v2BreedingRamVoSpermList = v2BreedingRamVoSpermList;
    }
}
