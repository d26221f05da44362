/*
 * Per-shed tally holding the shed id and name, separate lamb, ewe and ram counts, an overall
 * count, a list of Byte growth statuses and a list of strings.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ShedNumber {
    private String shedId;
    private String shedName;
    private int lambCount;
    private int eweCount;
    private int ramCount;
    /**
     * A field of its own, not computed as lambCount + eweCount + ramCount, so parts of 2 + 5 + 1
     * can sit beside whatever count a caller sets.
     */
    private int count;
    /**
     * Boxed Byte values in a list, so entries may be null, and duplicates are not filtered.
     */
    private List<Byte> growthStatus;
    /**
     * This class puts no structure on the strings; null until set.
     */
    private List<String> stringList;

    public int getCount() {
        return count;
    }

    public int getEweCount() {
        return eweCount;
    }

    public List<Byte> getGrowthStatus() {
        return growthStatus;
    }

    public int getLambCount() {
        return lambCount;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public List<String> getStringList() {
        return stringList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setGrowthStatus(List<Byte> growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setLambCount(int lambCount) {
        this.lambCount = lambCount;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setStringList(List<String> stringList) {
        this.stringList = stringList;
    }
}
