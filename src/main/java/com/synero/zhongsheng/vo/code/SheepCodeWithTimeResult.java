/*
 * Wraps a list of sheep codes, each paired with a time value. The outer class and its element type
 * both implement Serializable.
 */
package com.synero.zhongsheng.vo.code;

import java.io.Serializable;
import java.util.List;

public class SheepCodeWithTimeResult implements Serializable {

    /**
     * This field has package access, unlike the private fields elsewhere, so code in the same
     * package can read it without the getter.
     */
    List<SheepCodeWithTime> sheepCodeWithTimes;

    public List<SheepCodeWithTime> getSheepCodeWithTimes() {
        return sheepCodeWithTimes;
    }

    public void setSheepCodeWithTimes(List<SheepCodeWithTime> sheepCodeWithTimes) {
        this.sheepCodeWithTimes = sheepCodeWithTimes;
    }

    /**
     * This is an inner, non-static class, so each instance needs an enclosing
     * SheepCodeWithTimeResult instance and keeps a reference to it.
     */
    public class SheepCodeWithTime implements Serializable {

        private String sheepCode;

        private Long time;

        public String getSheepCode() {
            return sheepCode;
        }

        public Long getTime() {
            return time;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setTime(Long time) {
            this.time = time;
        }
    }

}
