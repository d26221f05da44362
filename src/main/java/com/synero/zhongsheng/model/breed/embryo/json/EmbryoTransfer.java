/*
 * Describes one embryo transfer: the donor ewe and donor ram codes, the number of embryos, the
 * embryo type, the category id, and a list of RecipientEwe entries that received them.
 * EmbryoTransferSheep has the same shape, except that its recipients are RecipientSheep, which
 * also carry an id.
 */
package com.synero.zhongsheng.model.breed.embryo.json;

import java.util.List;

public class EmbryoTransfer {
    /**
     * 移植胚胎供体母耳号
     */
    private String              donorEweCode;
    /**
     * 种公耳号
     */
    private String              donorRamCode;
    /**
     * 胚数
     */
    private int                 embryoCount;
    /**
     * 胚胎类型
     */
    private Byte                embryoType;
    /**
     * 受胚母羊List
     */
    private List<RecipientEwe> recipientEweList;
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

    /**
     * A primitive int, so it reads 0 when unset.
     */
    public int getEmbryoCount() {
        return this.embryoCount;
    }

    /**
     * Boxed, so it returns null until set.
     */
    public Byte getEmbryoType() {
        return this.embryoType;
    }

    /**
     * Nothing ties embryoCount to this list's size or to the recipients' count values, so they can
     * disagree.
     */
    public List<RecipientEwe> getRecipientEweList() {
        return this.recipientEweList;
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

    public void setRecipientEweList(List<RecipientEwe> recipientEweList) {
        this.recipientEweList = recipientEweList;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }
}
