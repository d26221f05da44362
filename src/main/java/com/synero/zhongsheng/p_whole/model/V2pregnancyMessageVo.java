/*
 * Records one pregnancy check: the sheep's code, the shed and fold names where it is kept, and the
 * time of the check, as a plain bean that V2pregnancyMessageCountVo lists.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2pregnancyMessageVo {

    private String sheepCode;//个体号
    private String shedName;//母栏舍名
    private String foldName;//子栏舍名
    /**
     * A mutable Date kept by reference; changing the passed object later changes this record too.
     */
    private Date pregnancyDiagnosisTime;//妊检时间

    public String getFoldName() {
        return foldName;
    }

    public Date getPregnancyDiagnosisTime() {
        return pregnancyDiagnosisTime;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setPregnancyDiagnosisTime(Date pregnancyDiagnosisTime) {
        this.pregnancyDiagnosisTime = pregnancyDiagnosisTime;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
