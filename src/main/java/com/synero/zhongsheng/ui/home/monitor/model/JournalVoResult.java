/*
 * Wraps a list of JournalWithPermissionsList entries and an isAdd flag that is false until set.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

import java.util.List;

public class JournalVoResult {

    private List<JournalWithPermissionsList> journalWithPermissionsLists;
    private boolean isAdd;

    /**
     * This getter and setJournalVoList go by the name JournalVoList, but they read and write
     * journalWithPermissionsLists.
     */
    public List<JournalWithPermissionsList> getJournalVoList() {
        return journalWithPermissionsLists;
    }

    public boolean isAdd() {
        return isAdd;
    }

    public void setAdd(boolean add) {
        isAdd = add;
    }

    public void setJournalVoList(List<JournalWithPermissionsList> journalWithPermissionsLists) {
        this.journalWithPermissionsLists = journalWithPermissionsLists;
    }
}
