/*
 * Links one ram ear code to its pedigree text, a plain holder with no parsing.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

public class RamPedigreeNum {
    private String sheepCode;//羊只耳号
    /**
     * This class keeps the joined string as given and never splits it.
     */
    private String pedigree;//品系(多个逗号分号)

    public String getPedigree() {
        return pedigree;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
