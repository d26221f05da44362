/*
 * Carries a single date, a start and an end date, a boxed Byte breeding type and a list of
 * V2ShedVo entries; no ordering between startDate and endDate is enforced here.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class V2DateVo {
    /**
     * The Date fields are held by reference, so the caller's Date objects stay shared with this
     * object.
     */
    private Date date;
    private Date startDate;
    private Date endDate;
    /**
     * Boxed Byte, so it may be null, and unboxing a null value throws.
     */
    private Byte breedingType;
    private List<V2ShedVo> v2ShedVoList;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Byte getBreedingType() {
        return breedingType;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public List<V2ShedVo> getV2ShedVoList() {
        return v2ShedVoList;
    }

    public void setV2ShedVoList(List<V2ShedVo> v2ShedVoList) {
        this.v2ShedVoList = v2ShedVoList;
    }
}
