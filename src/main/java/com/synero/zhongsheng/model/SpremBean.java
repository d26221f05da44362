/*
 * Holds an int time with separate morning and afternoon boolean states, both false until set; the
 * unit and meaning of time are left to the code that fills them.
 */
package com.synero.zhongsheng.model;

public class SpremBean {
    private int time;

    private boolean morningState;

    private boolean afternoonState;

    public int getTime() {
        return time;
    }

    public boolean isAfternoonState() {
        return afternoonState;
    }

    public boolean isMorningState() {
        return morningState;
    }

    public void setAfternoonState(boolean afternoonState) {
        this.afternoonState = afternoonState;
    }

    public void setMorningState(boolean morningState) {
        this.morningState = morningState;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
