/*
 * Holds one day's abortion figure for a sheep type, together with the day the data belongs to, a
 * separate date-time string and a death count for the range. Every value except sheepType is a
 * string, so abortionNumberOrRate can carry either a count or a rate, and callers must parse or
 * show it as text.
 */
package com.synero.zhongsheng.model.other;

public class EveryDayAbortionData {

    /**
    * 流产数或流产率
    **/
    private String abortionNumberOrRate;

    /**
    * 数据归属时间
    **/
    private String date;

    private String dateTime;

    /**
    * 统计范围内的死亡数量
    **/
    private String deathNumb;

    /**
    * 羊只类型
    **/
    private byte sheepType;

    public String getAbortionNumberOrRate() {
        return abortionNumberOrRate;
    }

    public String getDate() {
        return date;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDeathNumb() {
        return deathNumb;
    }

    public byte getSheepType() {
        return sheepType;
    }

    public void setAbortionNumberOrRate(String abortionNumberOrRate) {
        this.abortionNumberOrRate = abortionNumberOrRate;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDeathNumb(String deathNumb) {
        this.deathNumb = deathNumb;
    }

    /**
     * sheepType is a signed byte, so type codes are limited to -128 through 127.
     */
    public void setSheepType(byte sheepType) {
        this.sheepType = sheepType;
    }
}
