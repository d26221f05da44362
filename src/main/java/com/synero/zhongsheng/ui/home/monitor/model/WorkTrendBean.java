/*
 * Holds one work trend record that WorkTrendsRLAdapter shows as a row, which reads its action
 * name, count, fold and sheep counts, time and real name; the adapter does not read the
 * permissions string.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

public class WorkTrendBean {
    private String actionName;
    private int count;
    /**
     * The adapter treats time as epoch milliseconds and shows the default 0 as a blank.
     */
    private long time;
    /**
     * When both counts are nonzero, the adapter shows foldCount and ignores sheepCount.
     */
    private int foldCount;
    private int sheepCount;
    private String permissions;
    private String realName;

    public String getActionName() {
        return actionName;
    }

    public int getCount() {
        return count;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public String getPermissions() {
        return permissions;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public long getTime() {
        return time;
    }

    public String getRealName() {
        return realName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
