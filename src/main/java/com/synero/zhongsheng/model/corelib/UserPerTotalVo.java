/*
 * Holds one user's id and name with a tally; the id and name are free strings and the tally a
 * plain int, none of them checked.
 */
package com.synero.zhongsheng.model.corelib;

/**
 * Number of measurements one user took.
 */
public class UserPerTotalVo {
    private String userId;
    private String userName;
    /**
     * Primitive int, so a missing count reads as 0.
     */
    private int count;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
