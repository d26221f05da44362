/*
 * Holds a response of three task lists, each filled from the JSON key "0", "1" or "2" through
 * Gson's SerializedName mapping. Each list carries Bean entries with a name, an int count, a
 * permission value and a time string.
 */
package com.synero.zhongsheng.ui.newfuction.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MonthTaskResult {

    // Task lists keyed by "0".."2" in the JSON response.

    @SerializedName("0")
    private List<Bean> taskList0;

    @SerializedName("1")
    private List<Bean> taskList1;

    @SerializedName("2")
    private List<Bean> taskList2;

    /**
     * Returns the list bound to key "0". It stays null when the JSON lacks that key, so callers
     * should check it before iterating.
     */
    public List<Bean> getTaskList0() {
        return taskList0;
    }

    public List<Bean> getTaskList1() {
        return taskList1;
    }

    public List<Bean> getTaskList2() {
        return taskList2;
    }

    public void setTaskList0(List<Bean> taskList0) {
        this.taskList0 = taskList0;
    }

    public void setTaskList1(List<Bean> taskList1) {
        this.taskList1 = taskList1;
    }

    public void setTaskList2(List<Bean> taskList2) {
        this.taskList2 = taskList2;
    }

    /**
     * All three lists share this one entry shape, and time is kept as raw text rather than parsed
     * into a date.
     */
    public static class Bean {

        private String name;
        private int num;
        private String permissionValue;
        private String time;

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
    }
}
