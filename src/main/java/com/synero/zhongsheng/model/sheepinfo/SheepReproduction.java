/*
 * Extends Delivery with breeding-record fields: breed times kept in one string, a frequency, a
 * note, a list of sheep id and code pairs, a type, a replace flag and two weaning weights. Only
 * plain getters and setters are added. avgWeaningWeight is stored as given, not computed from
 * weaningWeight or the list. The int, float and boolean fields default to 0, 0.0 and false, so an
 * unset value looks like a real zero.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.model.Delivery;

import java.util.List;

public class SheepReproduction extends Delivery {

    /**
     * 配种时间集
     */
    private String breedTimes;
    /**
     * 频率
     */
    private int frequency;
    /**
     * 备注
     */
    private String note;
    /**
     * 羊只id和羊只code集合
     */
    private List<SheepIdAndSheepCode> sheepIdAndSheepCodeList;
    /**
     * 类型
     */
    private int type;
    /**
     * 是否替换
     */
    private boolean isReplace;
    /**
     * 断奶重
     */
    private float weaningWeight;
    /**
     * 平均断奶重
     */
    private float avgWeaningWeight;

    public float getAvgWeaningWeight() {
        return avgWeaningWeight;
    }

    public String getBreedTimes() {
        return breedTimes;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getNote() {
        return note;
    }

    /**
     * Returns the stored list itself, null until set, so edits made by a caller affect this
     * object.
     */
    public List<SheepIdAndSheepCode> getSheepIdAndSheepCodeList() {
        return sheepIdAndSheepCodeList;
    }

    public int getType() {
        return type;
    }

    public float getWeaningWeight() {
        return weaningWeight;
    }

    public boolean isReplace() {
        return isReplace;
    }

    public void setAvgWeaningWeight(float avgWeaningWeight) {
        this.avgWeaningWeight = avgWeaningWeight;
    }

    public void setBreedTimes(String breedTimes) {
        this.breedTimes = breedTimes;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Writes isReplace; by JavaBeans convention the property is replace, read through isReplace().
     */
    public void setReplace(boolean replace) {
        isReplace = replace;
    }

    public void setSheepIdAndSheepCodeList(List<SheepIdAndSheepCode> sheepIdAndSheepCodeList) {
        this.sheepIdAndSheepCodeList = sheepIdAndSheepCodeList;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeaningWeight(float weaningWeight) {
        this.weaningWeight = weaningWeight;
    }
}
