/*
 * Holds one entry of a person's journal: a permissions string, a date, counts of messages, sheep,
 * folds and actions, and a message list string. JournalWithPermissionsList keeps these entries in
 * a list; the int counts read zero and the other fields read null until set.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

import java.util.Date;

public class JournalPermissionsVo {
    private String permissions;
    /**
     * The Date is stored and returned by reference, so changing the returned object changes this
     * entry.
     */
    private Date date;
    private int messageCount;
    private int sheepCount;
    private int foldCount;
    private int count;
    private String messageList;

    public int getCount() {
        return count;
    }

    public Date getDate() {
        return date;
    }

    public int getFoldCount() {
        return foldCount;
    }

    public int getMessageCount() {
        return messageCount;
    }

    public String getMessageList() {
        return messageList;
    }

    public String getPermissions() {
        return permissions;
    }

    public int getSheepCount() {
        return sheepCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFoldCount(int foldCount) {
        this.foldCount = foldCount;
    }

    public void setMessageCount(int messageCount) {
        this.messageCount = messageCount;
    }

    public void setMessageList(String messageList) {
        this.messageList = messageList;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setSheepCount(int sheepCount) {
        this.sheepCount = sheepCount;
    }
}
