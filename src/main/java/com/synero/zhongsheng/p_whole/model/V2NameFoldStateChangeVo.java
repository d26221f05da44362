/*
 * Holds one fold's entry within a shed: the shed and fold names, the operator's user name and a
 * list of message strings, all null until set.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2NameFoldStateChangeVo {

    private String shedName; //栏舍名称
    private String foldName; //分栏名称
    /**
     * This class puts no structure on the strings; the list reference is stored and returned as
     * given.
     */
    private List<String> list; //信息
    private String userName; //操作人

    public String getFoldName() {
        return foldName;
    }

    public List<String> getList() {
        return list;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public String getShedName() {
        return shedName;
    }

    public String getUserName() {
        return userName;
    }
}
