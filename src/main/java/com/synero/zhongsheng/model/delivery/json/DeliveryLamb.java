/*
 * Holds the data for one lamb in a delivery: tag uid, sheep code and weak sheep code, gender, body
 * status, birth weight, tail type, back hair, birth defect and a prefix code. It also carries the
 * flags force, isSelfEditCodeBool, isUpdate and lastDeliveryBool. Each field has one getter and
 * one setter with no checks.
 */
package com.synero.zhongsheng.model.delivery.json;

public class DeliveryLamb {
    private String tagUid;
    private String sheepCode;
    private String weakSheepCode;
    /**
     * gender, bodyStatus, birthWeight and force are boxed, so each reads as null when unset, and
     * unboxing a null one throws NullPointerException.
     */
    private Byte gender;
    private Byte bodyStatus;
    private Float birthWeight;
    private String tailType;
    private String backHair;
    /**
     * birthDefect and the three boolean flags are primitives, so unset ones read as 0 or false,
     * never null.
     */
    private int birthDefect;
    private Boolean force;
    private String prefixCode;
    private boolean isSelfEditCodeBool;
    private boolean isUpdate;
    private boolean lastDeliveryBool;

    public String getBackHair() {
        return backHair;
    }

    public int getBirthDefect() {
        return birthDefect;
    }

    public Float getBirthWeight() {
        return birthWeight;
    }

    public Byte getBodyStatus() {
        return bodyStatus;
    }

    public Boolean getForce() {
        return force;
    }

    public Byte getGender() {
        return gender;
    }

    public String getPrefixCode() {
        return prefixCode;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getTagUid() {
        return tagUid;
    }

    public String getTailType() {
        return tailType;
    }

    public String getWeakSheepCode() {
        return weakSheepCode;
    }

    public boolean isLastDeliveryBool() {
        return lastDeliveryBool;
    }

    /**
     * The is-prefixed fields keep that prefix only in the getter: isSelfEditCodeBool() and
     * isUpdate() read them, while setSelfEditCodeBool and setUpdate write them.
     */
    public boolean isSelfEditCodeBool() {
        return isSelfEditCodeBool;
    }

    public boolean isUpdate() {
        return isUpdate;
    }

    public void setBackHair(String backHair) {
        this.backHair = backHair;
    }

    public void setBirthDefect(int birthDefect) {
        this.birthDefect = birthDefect;
    }

    public void setBirthWeight(Float birthWeight) {
        this.birthWeight = birthWeight;
    }

    public void setBodyStatus(Byte bodyStatus) {
        this.bodyStatus = bodyStatus;
    }

    public void setForce(Boolean force) {
        this.force = force;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setLastDeliveryBool(boolean lastDeliveryBool) {
        this.lastDeliveryBool = lastDeliveryBool;
    }

    public void setPrefixCode(String prefixCode) {
        this.prefixCode = prefixCode;
    }

    public void setSelfEditCodeBool(boolean selfEditCodeBool) {
        isSelfEditCodeBool = selfEditCodeBool;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setTagUid(String tagUid) {
        this.tagUid = tagUid;
    }

    public void setTailType(String tailType) {
        this.tailType = tailType;
    }

    public void setUpdate(boolean update) {
        isUpdate = update;
    }

    public void setWeakSheepCode(String weakSheepCode) {
        this.weakSheepCode = weakSheepCode;
    }
}
