/*
 * Serializable record of one pedigree on a farm: code, name, note and an int count. toString
 * returns only the code, so wherever these objects are shown by their string form the code is what
 * appears.
 */
package com.synero.zhongsheng.model;

import java.io.Serializable;

public class Pedigree implements Serializable {
    private static final long serialVersionUID = 1L;

    private String farmId;

    private String note;

    private int num;//血统数量

    private String pedigreeCode;

    private String pedigreeName;

    public String getFarmId() {
        return farmId;
    }

    public String getNote() {
        return note;
    }

    public String getPedigreeCode() {
        return pedigreeCode;
    }

    public String getPedigreeName() {
        return pedigreeName;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setPedigreeCode(String pedigreeCode) {
        this.pedigreeCode = pedigreeCode;
    }

    public void setPedigreeName(String pedigreeName) {
        this.pedigreeName = pedigreeName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    /**
     * Name, note and count are left out, so two pedigrees with the same code print alike. There is
     * no equals override, so equality stays by identity.
     */
    @Override
    public String toString() {
        return pedigreeCode;
    }
}
