/*
 * Two-level container for shed data. The outer object wraps a list of FailPregnancyShedVoBean
 * entries, and each entry carries a shed id and name, the same fold and sheep fields as
 * FailPregnancyFoldVo, and its own list of FailPregnancyFoldVo. With FailPregnancyFoldVo and
 * FailPregnancyVo this forms a shed, fold and record tree that callers build and read only through
 * setters and getters.
 */
package com.synero.zhongsheng.ui.sanyang.pergnancy.model;

import java.util.Date;
import java.util.List;

public class FailPregnancyShedVo {

    /**
     * This list has no initializer, so it is null until setFailPregnancyShedVoList is called.
     * Readers must check for null, unlike the list in FailPregnancyFoldVo, which starts empty.
     */
    private List<FailPregnancyShedVoBean> failPregnancyShedVoList;

    public List<FailPregnancyShedVoBean> getFailPregnancyShedVoList() {
        return failPregnancyShedVoList;
    }

    public void setFailPregnancyShedVoList(List<FailPregnancyShedVoBean> failPregnancyShedVoList) {
        this.failPregnancyShedVoList = failPregnancyShedVoList;
    }

    /**
     * Because the class is static, entries can be created without an enclosing FailPregnancyShedVo
     * instance.
     */
    public static class FailPregnancyShedVoBean {

        private Long count;
        private Date date;
        private String foldId;
        private String foldName;
        private Long orders;
        private String shedId;
        private String shedName;
        private String sheepCategoryName;
        private String sheepCode;
        /**
         * This is a primitive int, so it defaults to 0, while the boxed Long fields and the other
         * references default to null.
         */
        private int tagState;
        private Long time;
        /**
         * This list is also null until its setter runs. The getter and setter pass the same list
         * reference through without copying it.
         */
        private List<FailPregnancyFoldVo> failPregnancyFoldVoList;

        public Long getCount() {
            return count;
        }

        public Date getDate() {
            return date;
        }

        public List<FailPregnancyFoldVo> getFailPregnancyFoldVoList() {
            return failPregnancyFoldVoList;
        }

        public String getFoldId() {
            return foldId;
        }

        public String getFoldName() {
            return foldName;
        }

        public Long getOrders() {
            return orders;
        }

        public String getShedId() {
            return shedId;
        }

        public String getShedName() {
            return shedName;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public int getTagState() {
            return tagState;
        }

        public Long getTime() {
            return time;
        }

        public void setCount(Long count) {
            this.count = count;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setFailPregnancyFoldVoList(List<FailPregnancyFoldVo> failPregnancyFoldVoList) {
            this.failPregnancyFoldVoList = failPregnancyFoldVoList;
        }

        public void setFoldId(String foldId) {
            this.foldId = foldId;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setOrders(Long orders) {
            this.orders = orders;
        }

        public void setShedId(String shedId) {
            this.shedId = shedId;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setTagState(int tagState) {
            this.tagState = tagState;
        }

        public void setTime(Long time) {
            this.time = time;
        }

    }
}
