/*
 * Groups two nested model classes: Task, which holds a title, param, count and type with one
 * getter and setter each, and TaskGroup, which has no members.
 */
package com.synero.zhongsheng.ui.newfuction.model;

/**
 * Work tasks shown on the task detail screen.
 */
public class WorkTaskBean {

    public static class Task {

        private String taskTitle;
        private String param;
        /**
         * num and type start at 0 and the strings at null until a setter runs; nothing here
         * validates them.
         */
        private int num;
        private int type;

        public String getTaskTitle() {
            return taskTitle;
        }

        public String getParam() {
            return param;
        }

        public int getNum() {
            return num;
        }

        public int getType() {
            return type;
        }

        public void setTaskTitle(String taskTitle) {
            this.taskTitle = taskTitle;
        }

        public void setParam(String param) {
            this.param = param;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class TaskGroup {
    }
}
