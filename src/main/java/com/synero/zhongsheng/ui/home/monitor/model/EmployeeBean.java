/*
 * Holds an employee's account, display name, head image URL, action number and action type, all as
 * strings that stay null until set and pass through the accessors unchanged.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

/**
 * 员工实体
 */
public class EmployeeBean {

    private String account;
    private String name;
    private String headUrl;
    /**
     * actionNum is a String, so a caller wanting a number must parse it and handle null or
     * non-numeric text.
     */
    private String actionNum;
    private String actionType;

    public String getAccount() {
        return account;
    }

    public String getActionNum() {
        return actionNum;
    }

    public String getActionType() {
        return actionType;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getName() {
        return name;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public void setActionNum(String actionNum) {
        this.actionNum = actionNum;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setName(String name) {
        this.name = name;
    }
}
