/*
 * Describes one sheep with its code, age, gender, birth time, current fold and shed names, and the
 * code held in weakSheepCode, as a plain mutable bean.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

public class V2WeakSheepVo {
    private String sheepCode;//个体号
    /**
     * A primitive int that reads 0 when never set; nothing here derives it from birthTime, so the
     * two can disagree unless the caller keeps them in step.
     */
    private int age;//年龄
    /**
     * Boxed Byte, unlike age, so it is null until set.
     */
    private Byte gender;//性别
    private Date birthTime;//出生时间
    private String foldName;//当前所在栏舍
    private String shedName;//当前所在母栏舍
    private String weakSheepCode;//母羊的个体号

    public int getAge() {
        return age;
    }

    public Date getBirthTime() {
        return birthTime;
    }

    public String getFoldName() {
        return foldName;
    }

    public Byte getGender() {
        return gender;
    }

    public String getShedName() {
        return shedName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getWeakSheepCode() {
        return weakSheepCode;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthTime(Date birthTime) {
        this.birthTime = birthTime;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setWeakSheepCode(String weakSheepCode) {
        this.weakSheepCode = weakSheepCode;
    }
}
