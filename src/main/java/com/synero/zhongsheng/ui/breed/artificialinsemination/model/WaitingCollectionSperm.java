/*
 * Lists sheep with their shed and pen names, a time, a type code, a count, a group id and a list
 * of ram codes, as a plain holder. The outer class only wraps the list, and each row is a
 * SheepCodeWithShedFoldListBean read and written through its accessors.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.List;

public class WaitingCollectionSperm {

    /**
     * Null until setSheepCodeWithShedFoldList runs; the getter returns the stored list itself.
     */
    private List<SheepCodeWithShedFoldListBean> sheepCodeWithShedFoldList;

    public List<SheepCodeWithShedFoldListBean> getSheepCodeWithShedFoldList() {
        return sheepCodeWithShedFoldList;
    }

    public void setSheepCodeWithShedFoldList(List<SheepCodeWithShedFoldListBean> sheepCodeWithShedFoldList) {
        this.sheepCodeWithShedFoldList = sheepCodeWithShedFoldList;
    }

    public static class SheepCodeWithShedFoldListBean {

        private String sheepCode;
        private String shedName;
        private String foldName;
        private long spermTime;
        /**
         * An int code with no range check; unset, it reads as 0.
         */
        private int semenType;
        /**
         * Set independently of ramCodeList; nothing here keeps it equal to that list's size.
         */
        private int count;
        private String groupId;
        /**
         * Held by reference, so changes through the getter's list change this row; null until
         * setRamCodeList runs.
         */
        private List<String> ramCodeList;

        public int getCount() {
            return count;
        }

        public String getFoldName() {
            return foldName;
        }

        public String getGroupId() {
            return groupId;
        }

        public List<String> getRamCodeList() {
            return ramCodeList;
        }

        public int getSemenType() {
            return semenType;
        }

        public String getShedName() {
            return shedName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public long getSpermTime() {
            return spermTime;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setGroupId(String groupId) {
            this.groupId = groupId;
        }

        public void setRamCodeList(List<String> ramCodeList) {
            this.ramCodeList = ramCodeList;
        }

        public void setSemenType(int semenType) {
            this.semenType = semenType;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setSpermTime(long spermTime) {
            this.spermTime = spermTime;
        }
    }
}
