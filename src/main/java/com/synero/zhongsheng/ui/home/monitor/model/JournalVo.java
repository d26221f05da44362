/*
 * Holds one person's journal summary as a permissions string, real name, avatar URL and a single
 * count that reads zero until set; unlike JournalWithPermissionsList, it has no per-permission
 * entries.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

public class JournalVo {
    private String permissions;
    private String realName;
    private String avatarUrl;
    private int count;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCount() {
        return count;
    }

    public String getPermissions() {
        return permissions;
    }

    public String getRealName() {
        return realName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPermissions(String permissions) {
        this.permissions = permissions;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
