/*
 * Pairs a sheep code with a time value held as a nullable Long. Both fields are set and read
 * directly.
 */
package com.synero.zhongsheng.ui.sanyang.breeding.model;

public class SheepCodeWithTime {
    private String sheepCode;
    private Long time;

    public String getSheepCode() {
        return sheepCode;
    }

    public Long getTime() {
        return time;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTime(Long time) {
        this.time = time;
    }
}
