/*
 * Records one sheep code with a Date; the Date is stored as passed, so later changes to the
 * caller's object show through.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2TravelOestrusVo {

    private Date time;
    private String sheepCode;

    public String getSheepCode() {
        return sheepCode;
    }

    public Date getTime() {
        return time;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
