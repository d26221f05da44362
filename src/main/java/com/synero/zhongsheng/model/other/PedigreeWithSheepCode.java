/*
 * Plain holder that links a pedigree string to one sheep's code and id, both stored as strings,
 * plus a selection flag that starts false. The accessors only read and write these fields.
 */
package com.synero.zhongsheng.model.other;

public class PedigreeWithSheepCode {
    private String pedigree; //系谱线
    private String sheepCode;
    private String sheepId;

    public String getPedigree() {
        return pedigree;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    /**
     * Declaring this field below the getters has no effect on behaviour. Under JavaBean naming,
     * isCheck() and setCheck() expose it as a property named check.
     */
    private boolean isCheck;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean isCheck) {
        this.isCheck = isCheck;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
