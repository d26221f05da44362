/*
 * Records a ram's ear code, a name, a date and a semen amount.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.Date;

public class SemenRamSheep {

    /**
     * Date is mutable and the getter returns this same instance, so changing it changes the stored
     * date.
     */
    private Date date;
    private String name;
    /**
     * Boxed, so it may be null when no amount was set.
     */
    private Double semen;
    private String sheepCode;

    public Date getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public Double getSemen() {
        return semen;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSemen(Double semen) {
        this.semen = semen;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
