/*
 * Pairs a list of sheep codes with a single Date, so one time applies to every code in the list.
 * Both values are stored and returned by reference, and either may be null.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;
import java.util.List;

public class SheepCodeWithTime {

    private List<String> sheepCodeList;

    private Date time;

    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public Date getTime() {
        return time;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
