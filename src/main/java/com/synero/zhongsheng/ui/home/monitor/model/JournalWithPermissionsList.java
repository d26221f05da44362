/*
 * Groups a person's real name and avatar URL with a list of JournalPermissionsVo entries and a
 * list of other task strings; JournalVoResult carries a list of these groups. Both lists are
 * stored and returned as given and are null until set, so readers must check before iterating.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

import java.util.List;

public class JournalWithPermissionsList {
    private List<String> otherTaskList;
    private List<JournalPermissionsVo> journalPermissionsVoList;
    private String realName;
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public List<JournalPermissionsVo> getJournalPermissionsVoList() {
        return journalPermissionsVoList;
    }

    public List<String> getOtherTaskList() {
        return otherTaskList;
    }

    public String getRealName() {
        return realName;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setJournalPermissionsVoList(List<JournalPermissionsVo> journalPermissionsVoList) {
        this.journalPermissionsVoList = journalPermissionsVoList;
    }

    public void setOtherTaskList(List<String> otherTaskList) {
        this.otherTaskList = otherTaskList;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }
}
