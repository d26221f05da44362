/*
 * Plain data holder: a time tag and a list of WorkTaskVo entries, each with a name, a count, a
 * permission value, a time and a type. All are read and written through getters and setters, with
 * no checks. The list is stored as given and may be null.
 */
package com.synero.zhongsheng.ui.home.model;

import java.util.List;

/**
 * One group of work tasks under a time tag (a weekday, a part of the month ...).
 */
public class WorkTaskVoResult {

    private String timeTag;
    private List<WorkTaskVo> workTaskVoList;

    public String getTimeTag() {
        return timeTag;
    }

    public List<WorkTaskVo> getWorkTaskVoList() {
        return workTaskVoList;
    }

    public void setTimeTag(String timeTag) {
        this.timeTag = timeTag;
    }

    public void setWorkTaskVoList(List<WorkTaskVo> workTaskVoList) {
        this.workTaskVoList = workTaskVoList;
    }

    /**
     * Static nested, so entries can be created without a WorkTaskVoResult instance.
     */
    public static class WorkTaskVo {

        private String name;
        /**
         * num and type are ints and read as 0 when never set; the string fields read as null.
         */
        private int num;
        private String permissionValue;
        private String time;
        private int type;

        public String getName() {
            return name;
        }

        public int getNum() {
            return num;
        }

        public String getPermissionValue() {
            return permissionValue;
        }

        public String getTime() {
            return time;
        }

        public int getType() {
            return type;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPermissionValue(String permissionValue) {
            this.permissionValue = permissionValue;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
