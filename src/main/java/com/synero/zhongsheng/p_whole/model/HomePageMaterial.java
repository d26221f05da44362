/*
 * Keeps three parallel groups of fields for concentrate, hay and silage, each with a float amount,
 * a String day value, an EnumKeyValue list and an int type. Every field has its own getter and
 * setter, so the groups are independent and nothing keeps a group's amount, list and type
 * consistent. Adding a fourth material means adding all four fields and their eight accessors in
 * the same pattern.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.List;

public class HomePageMaterial {

    /**
     * Amounts are floats, defaulting to 0 and holding decimal values only approximately.
     */
    private float concentrate;
    /**
     * The day value is a String, not a number, so any arithmetic needs parsing by the caller; it
     * starts null.
     */
    private String concentrateDay;
    /**
     * Lists start null and are shared by reference with whoever set them.
     */
    private List<EnumKeyValue> concentrateList;
    /**
     * The int type defaults to 0; the class attaches no meaning to particular values.
     */
    private int concentrateType;
    private float hay;
    private String hayDay;
    private List<EnumKeyValue> hayList;
    private int hayType;
    private float silage;
    private String silageDay;
    private List<EnumKeyValue> silageList;
    private int silageType;

    public float getConcentrate() {
        return concentrate;
    }

    public String getConcentrateDay() {
        return concentrateDay;
    }

    public List<EnumKeyValue> getConcentrateList() {
        return concentrateList;
    }

    public int getConcentrateType() {
        return concentrateType;
    }

    public float getHay() {
        return hay;
    }

    public String getHayDay() {
        return hayDay;
    }

    public List<EnumKeyValue> getHayList() {
        return hayList;
    }

    public int getHayType() {
        return hayType;
    }

    public float getSilage() {
        return silage;
    }

    public String getSilageDay() {
        return silageDay;
    }

    public List<EnumKeyValue> getSilageList() {
        return silageList;
    }

    public int getSilageType() {
        return silageType;
    }

    public void setConcentrate(float concentrate) {
        this.concentrate = concentrate;
    }

    public void setConcentrateDay(String concentrateDay) {
        this.concentrateDay = concentrateDay;
    }

    public void setConcentrateList(List<EnumKeyValue> concentrateList) {
        this.concentrateList = concentrateList;
    }

    public void setConcentrateType(int concentrateType) {
        this.concentrateType = concentrateType;
    }

    public void setHay(float hay) {
        this.hay = hay;
    }

    public void setHayDay(String hayDay) {
        this.hayDay = hayDay;
    }

    public void setHayList(List<EnumKeyValue> hayList) {
        this.hayList = hayList;
    }

    public void setHayType(int hayType) {
        this.hayType = hayType;
    }

    public void setSilage(float silage) {
        this.silage = silage;
    }

    public void setSilageDay(String silageDay) {
        this.silageDay = silageDay;
    }

    public void setSilageList(List<EnumKeyValue> silageList) {
        this.silageList = silageList;
    }

    public void setSilageType(int silageType) {
        this.silageType = silageType;
    }
}
