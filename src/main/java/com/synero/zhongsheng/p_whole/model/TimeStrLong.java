/*
 * Pairs a numeric time with its string form. Ordering uses the numeric time, while equality and
 * hashing use only the string, so sorting and set membership depend on different fields. For
 * example, two objects with timeStr "a" and times 1 and 2 are equal and share a hash, yet
 * compareTo returns -1.
 */
package com.synero.zhongsheng.p_whole.model;

public class TimeStrLong implements Comparable {

    private Long time;
    private String timeStr;

    /**
     * Casts the argument without a check, so passing another type throws ClassCastException. A
     * null time on either side throws NullPointerException.
     */
    @Override
    public int compareTo(Object o) {
        TimeStrLong tsl = (TimeStrLong) o;
        return this.time.compareTo(tsl.getTime());
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        Class<?> clazz = obj.getClass();
        // The exact class match means an instance of a subclass is never equal to a TimeStrLong.
        if(TimeStrLong.class == clazz){
            TimeStrLong tsl = (TimeStrLong) obj;
            return this.timeStr.equals(tsl.timeStr);
        }
        return false;
    }

    public Long getTime() {
        return time;
    }

    public String getTimeStr() {
        return timeStr;
    }

    /**
     * Hashes only timeStr, which keeps it consistent with equals; a null timeStr throws
     * NullPointerException here.
     */
    @Override
    public int hashCode() {
        return this.timeStr.hashCode();
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public void setTimeStr(String timeStr) {
        this.timeStr = timeStr;
    }
}
