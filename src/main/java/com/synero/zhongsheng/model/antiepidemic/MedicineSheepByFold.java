/*
 * Flat sheep record used as the element of MedicineSheepByFoldListResult; unlike MedicineSheep it
 * also carries a sheep id.
 */
package com.synero.zhongsheng.model.antiepidemic;

public class MedicineSheepByFold {
    private String sheepId;
    private String sheepCode;
    /**
     * Boxed Long, so it may be null, and unboxing it to long then throws.
     */
    private Long time;

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
