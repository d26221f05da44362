/*
 * Wraps one long time value, which reads as 0 until set.
 */
package com.synero.zhongsheng.p_whole.model;

public class RecommedTimeResult {
    private long time;

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
