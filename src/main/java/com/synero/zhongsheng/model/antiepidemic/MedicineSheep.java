/*
 * Leaf of the medicine tree: a sheep code and a boxed Long time that stays null when no time is
 * given.
 */
package com.synero.zhongsheng.model.antiepidemic;

public class MedicineSheep {
    private String sheepCode;
    private Long time;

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
