/*
 * Mirrors EmbryoTransfer field for field, but lists its recipients as RecipientSheep, which add a
 * recipient ewe id next to the ear tag code. Its donorRamCode is documented as a donor ram semen
 * code, while EmbryoTransfer documents its donorRamCode as a ram ear tag.
 */
package com.synero.zhongsheng.model.breed.embryo.json;

import java.util.List;

public class EmbryoTransferSheep {
    /**
     * 移植胚胎供体母羊耳号
     */
    private String donorEweCode;
    /**
     * 供体公精液code
     */
    private String donorRamCode;
    /**
     * 胚数
     */
    private int embryoCount;
    /**
     * 胚胎类型
     */
    private Byte                embryoType;
    /**
     * 受胚母羊List
     */
    private List<RecipientSheep> recipientSheepList;
    /**
     * 胚胎品种id
     */
    private String              sheepCategoryId;

    public String getDonorEweCode() {
        return this.donorEweCode;
    }

    public String getDonorRamCode() {
        return this.donorRamCode;
    }

    public int getEmbryoCount() {
        return this.embryoCount;
    }

    /**
     * Returns null until set, unlike embryoCount, which defaults to 0.
     */
    public Byte getEmbryoType() {
        return this.embryoType;
    }

    /**
     * The list is held as given and is null until set. Its size is not checked against
     * embryoCount.
     */
    public List<RecipientSheep> getRecipientSheepList() {
        return this.recipientSheepList;
    }

    public String getSheepCategoryId() {
        return this.sheepCategoryId;
    }

    public void setDonorEweCode(String donorEweCode) {
        this.donorEweCode = donorEweCode;
    }

    public void setDonorRamCode(String donorRamCode) {
        this.donorRamCode = donorRamCode;
    }

    public void setEmbryoCount(int embryoCount) {
        this.embryoCount = embryoCount;
    }

    public void setEmbryoType(Byte embryoType) {
        this.embryoType = embryoType;
    }

    public void setRecipientSheepList(List<RecipientSheep> recipientSheepList) {
        this.recipientSheepList = recipientSheepList;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }
}
