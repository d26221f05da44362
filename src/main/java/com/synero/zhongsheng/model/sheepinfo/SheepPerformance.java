/*
 * Holds one measurement record: a body weight, the id of the core parameter it belongs to and the
 * measurement date. All three are wrapper types, so each reads as null until its setter runs.
 */
package com.synero.zhongsheng.model.sheepinfo;

import java.util.Date;

public class SheepPerformance {

    /**
     * 体重
     */
    private Float bodyWeight;
    /**
     * 核心指标id
     */
    private String coreParamsId;
    /**
     * 测定日期
     */
    private Date ctime;

    public Float getBodyWeight() {
        return bodyWeight;
    }

    public String getCoreParamsId() {
        return coreParamsId;
    }

    public Date getCtime() {
        return ctime;
    }

    public void setBodyWeight(Float bodyWeight) {
        this.bodyWeight = bodyWeight;
    }

    public void setCoreParamsId(String coreParamsId) {
        this.coreParamsId = coreParamsId;
    }

    public void setCtime(Date ctime) {
        this.ctime = ctime;
    }
}
