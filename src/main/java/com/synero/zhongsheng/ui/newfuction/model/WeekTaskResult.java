/*
 * Holds a response of seven task lists, filled from JSON keys "0" through "6" via Gson's
 * SerializedName mapping, with one field per key. It follows the same layout as MonthTaskResult
 * but has seven slots instead of three. Its nested Bean is a separate class with identical fields,
 * so the two Bean types are not interchangeable.
 */
package com.synero.zhongsheng.ui.newfuction.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WeekTaskResult {

    // Task lists keyed by "0".."6" in the JSON response.

    @SerializedName("0")
    private List<Bean> taskList0;

    @SerializedName("1")
    private List<Bean> taskList1;

    @SerializedName("2")
    private List<Bean> taskList2;

    @SerializedName("3")
    private List<Bean> taskList3;

    @SerializedName("4")
    private List<Bean> taskList4;

    @SerializedName("5")
    private List<Bean> taskList5;

    /**
     * Key "6" is the last slot. A JSON key outside "0".."6" has no matching field, and Gson skips
     * it.
     */
    @SerializedName("6")
    private List<Bean> taskList6;

    /**
     * Each getter returns the list for one key by its index, from 0 for key "0" up to 6 for key
     * "6". A key absent from the JSON leaves its list null.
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

    public List<Bean> getTaskList3() {
        return taskList3;
    }

    public List<Bean> getTaskList4() {
        return taskList4;
    }

    public List<Bean> getTaskList5() {
        return taskList5;
    }

    public List<Bean> getTaskList6() {
        return taskList6;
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

    public void setTaskList3(List<Bean> taskList3) {
        this.taskList3 = taskList3;
    }

    public void setTaskList4(List<Bean> taskList4) {
        this.taskList4 = taskList4;
    }

    public void setTaskList5(List<Bean> taskList5) {
        this.taskList5 = taskList5;
    }

    public void setTaskList6(List<Bean> taskList6) {
        this.taskList6 = taskList6;
    }

    /**
     * One task entry: name and permissionValue are text, num is an int count, and time stays an
     * unparsed string.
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
