/*
 * Holds one named row of weight and rate figures, each kept as a String: general weights and
 * rates, then matching sets of five weights with ram and ewe prefixes, plus an int dataState.
 * Because every figure is text, no parsing, units or rounding happen here; whatever string the
 * producer sets, including null, is returned unchanged.
 */
package com.synero.zhongsheng.model.analysis;

/**
 * The ram and ewe groups reuse the five suffixes of the unprefixed weights (birthWeight,
 * birthWeaningDayWeight, WeaningFourDayWeight, fourSixDayWeight, weaningWeight). No field is
 * computed from another, so an unprefixed value is not a combination of the ram and ewe values
 * unless the producer makes it so.
 */
public class RamBreedPedigreeMessageVo {
    private String name;
    /**
     * 出生体重
     */
    private String birthWeight;
    // 断奶体重
    private String birthWeaningDayWeight;
    // 断奶4月体重
    private String WeaningFourDayWeight;
    // 4-6月体重
    private String fourSixDayWeight;
    // 受胎率
    private String breedingRate;
    // 生产率
    private String deliveryRate;
    // 剩余繁殖率
    private String remainBreedingRate;

    /**
     * weaningWeight sits beside birthWeaningDayWeight; the two are separate fields, each with its
     * own accessors.
     */
    private String weaningWeight;

    private String ramBirthWeight;

    private String ramBirthWeaningDayWeight;

    private String ramWeaningFourDayWeight;

    private String ramFourSixDayWeight;

    private String ramWeaningWeight;


    private String eweBirthWeight;

    private String eweBirthWeaningDayWeight;

    private String eweWeaningFourDayWeight;

    private String eweFourSixDayWeight;

    private String eweWeaningWeight;

    /**
     * dataState is a primitive int, so it reads 0 until set; this class gives no meaning to its
     * values.
     */
    private int dataState;

    public String getBirthWeaningDayWeight() {
        return birthWeaningDayWeight;
    }

    public String getBirthWeight() {
        return birthWeight;
    }

    public String getBreedingRate() {
        return breedingRate;
    }

    public int getDataState() {
        return dataState;
    }

    public String getDeliveryRate() {
        return deliveryRate;
    }

    public String getEweBirthWeaningDayWeight() {
        return eweBirthWeaningDayWeight;
    }

    public String getEweBirthWeight() {
        return eweBirthWeight;
    }

    public String getEweFourSixDayWeight() {
        return eweFourSixDayWeight;
    }

    public String getEweWeaningFourDayWeight() {
        return eweWeaningFourDayWeight;
    }

    public String getEweWeaningWeight() {
        return eweWeaningWeight;
    }

    public String getFourSixDayWeight() {
        return fourSixDayWeight;
    }

    public String getName() {
        return name;
    }

    public String getRamBirthWeaningDayWeight() {
        return ramBirthWeaningDayWeight;
    }

    public String getRamBirthWeight() {
        return ramBirthWeight;
    }

    public String getRamFourSixDayWeight() {
        return ramFourSixDayWeight;
    }

    public String getRamWeaningFourDayWeight() {
        return ramWeaningFourDayWeight;
    }

    public String getRamWeaningWeight() {
        return ramWeaningWeight;
    }

    public String getRemainBreedingRate() {
        return remainBreedingRate;
    }

    /**
     * The field behind this getter starts with a capital W, unlike the other fields, while its
     * accessors follow the usual getWeaningFourDayWeight and setWeaningFourDayWeight form. The
     * bean property is therefore weaningFourDayWeight, and only field-based binding sees the
     * capitalised name.
     */
    public String getWeaningFourDayWeight() {
        return WeaningFourDayWeight;
    }

    public String getWeaningWeight() {
        return weaningWeight;
    }

    public void setBirthWeaningDayWeight(String birthWeaningDayWeight) {
        this.birthWeaningDayWeight = birthWeaningDayWeight;
    }

    public void setBirthWeight(String birthWeight) {
        this.birthWeight = birthWeight;
    }

    public void setBreedingRate(String breedingRate) {
        this.breedingRate = breedingRate;
    }

    public void setDataState(int dataState) {
        this.dataState = dataState;
    }

    public void setDeliveryRate(String deliveryRate) {
        this.deliveryRate = deliveryRate;
    }

    public void setEweBirthWeaningDayWeight(String eweBirthWeaningDayWeight) {
        this.eweBirthWeaningDayWeight = eweBirthWeaningDayWeight;
    }

    public void setEweBirthWeight(String eweBirthWeight) {
        this.eweBirthWeight = eweBirthWeight;
    }

    public void setEweFourSixDayWeight(String eweFourSixDayWeight) {
        this.eweFourSixDayWeight = eweFourSixDayWeight;
    }

    public void setEweWeaningFourDayWeight(String eweWeaningFourDayWeight) {
        this.eweWeaningFourDayWeight = eweWeaningFourDayWeight;
    }

    public void setEweWeaningWeight(String eweWeaningWeight) {
        this.eweWeaningWeight = eweWeaningWeight;
    }

    public void setFourSixDayWeight(String fourSixDayWeight) {
        this.fourSixDayWeight = fourSixDayWeight;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRamBirthWeaningDayWeight(String ramBirthWeaningDayWeight) {
        this.ramBirthWeaningDayWeight = ramBirthWeaningDayWeight;
    }

    public void setRamBirthWeight(String ramBirthWeight) {
        this.ramBirthWeight = ramBirthWeight;
    }

    public void setRamFourSixDayWeight(String ramFourSixDayWeight) {
        this.ramFourSixDayWeight = ramFourSixDayWeight;
    }

    public void setRamWeaningFourDayWeight(String ramWeaningFourDayWeight) {
        this.ramWeaningFourDayWeight = ramWeaningFourDayWeight;
    }

    public void setRamWeaningWeight(String ramWeaningWeight) {
        this.ramWeaningWeight = ramWeaningWeight;
    }

    public void setRemainBreedingRate(String remainBreedingRate) {
        this.remainBreedingRate = remainBreedingRate;
    }

    /**
     * The assignment works without this. only because the field name differs in case from the
     * parameter; if the field were renamed to weaningFourDayWeight, this line would assign the
     * parameter to itself and the field would never change.
     */
    public void setWeaningFourDayWeight(String weaningFourDayWeight) {
        WeaningFourDayWeight = weaningFourDayWeight;
    }

    public void setWeaningWeight(String weaningWeight) {
        this.weaningWeight = weaningWeight;
    }
}
