/*
 * Pairs a list of Permission objects with a list of String sysType values. Both start null and are
 * stored and returned by reference.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.Permission;

import java.util.List;

public class HomePermssionAndType {
    private List<Permission> permissionList;
    private List<String> sysType;

    public List<Permission> getPermissionList() {
        return permissionList;
    }

    public List<String> getSysType() {
        return sysType;
    }

    public void setPermissionList(List<Permission> permissionList) {
        this.permissionList = permissionList;
    }

    public void setSysType(List<String> sysType) {
        this.sysType = sysType;
    }
}
