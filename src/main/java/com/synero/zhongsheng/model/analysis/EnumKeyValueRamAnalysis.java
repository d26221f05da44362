/*
 * Pairs a string key with a display value, two boolean flags, a note and a list of
 * RamBreedPedigreeMessageVo rows. toString returns value, so wherever the object is turned into
 * text, the value appears rather than the key.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.List;

public class EnumKeyValueRamAnalysis {
    private String key;
    private String value;


    /**
     * The two flags are independent primitives that start false; setCheck and setaBoolean each
     * change only their own field.
     */
    private boolean aBoolean;

    private boolean isCheck;

    private String note;

    private List<RamBreedPedigreeMessageVo> ramBreedPedigreeMessageVoList;

    public String getKey() {
        return key;
    }

    public String getNote() {
        return note;
    }

    public List<RamBreedPedigreeMessageVo> getRamBreedPedigreeMessageVoList() {
        return ramBreedPedigreeMessageVoList;
    }

    public String getValue() {
        return value;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public boolean isaBoolean() {
        return aBoolean;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRamBreedPedigreeMessageVoList(List<RamBreedPedigreeMessageVo> ramBreedPedigreeMessageVoList) {
        this.ramBreedPedigreeMessageVoList = ramBreedPedigreeMessageVoList;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setaBoolean(boolean aBoolean) {
        this.aBoolean = aBoolean;
    }

    /**
     * Returns null when value was never set, and concatenating the object into a string then
     * yields the text "null".
     */
    @Override
    public String toString() {
        return value;
    }
}
