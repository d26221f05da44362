/*
 * Pairs a sheep ear code with an activity reading and a time, a plain holder without logic.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class ExcessiveVo {
    private String sheepCode;//羊只耳号
    /**
     * Kept as text, so any numeric use needs parsing by the caller.
     */
    private String val;//活动量
    private long time;//时间
    public String getSheepCode() {
        return sheepCode;
    }

    public long getTime() {
        return time;
    }

    public String getVal() {
        return val;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setVal(String val) {
        this.val = val;
    }
}
