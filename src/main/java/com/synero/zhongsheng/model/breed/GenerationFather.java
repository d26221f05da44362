/*
 * Bundles three ram codes: the latest record, the second-generation ram and the first-generation
 * ram.
 */
package com.synero.zhongsheng.model.breed;

public class GenerationFather {
    private String ramCode; //最新记录
    private String eRamCode; // 二代精公羊id
    private String rRamCode; // 一代精公羊的ID

    public String getRamCode() {
        return ramCode;
    }

    /**
     * The accessors keep the field's lowercase first letter, as in geteRamCode, which bean tools
     * read as the property eRamCode.
     */
    public String geteRamCode() {
        return eRamCode;
    }

    public String getrRamCode() {
        return rRamCode;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void seteRamCode(String eRamCode) {
        this.eRamCode = eRamCode;
    }

    public void setrRamCode(String rRamCode) {
        this.rRamCode = rRamCode;
    }
}
