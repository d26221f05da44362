/*
 * Carries one row of daily management figures for either a farm or a batch, chosen by type. The
 * figures cover livestock today and yesterday, losses and transfers, breeding and pregnancy
 * checks, abortions, weaning, eliminations and deliveries. Every count is a primitive int, so an
 * unset value reads as 0 rather than null. The class does no arithmetic between the counts.
 */
package com.synero.zhongsheng.p_whole.model;

/**
 * 日管理操作流水
 */
public class DateManagementOperateVo {

    /**
     * 羊场信息ID/羊场批次
     */
    private String id;

    /**
     * 羊场信息名字/羊场批次
     */
    private String name;

    /**
     * 今日活体
     */
    private int todayLivestockNum;

    /**
     * 昨日活体
     */
    private int yesLivestockNum;

    /**
     * 死亡
     */
    private int deathNum;

    /**
     * 出售
     */
    private int saleNum;

    /**
     * 转出
     */
    private int turnOutNum;

    /**
     * 转入
     */
    private int turnInNum;

    /**
     * 配种
     */
    private int breedingNum;

    /**
     * 孕检无
     */
    private int pregnancyNoNum;

    /**
     * 孕检有
     */
    private int pregnancyNum;

     /**
     * 流产
     */
    private int abortionNum;

    /**
     * 断奶母羊数
     */
    private int weaningEweNum;

    /**
     * 断奶羔羊数
     */
    private int weaningLambNum;

    /**
     * 停检待淘汰数
     */
    private int stayEliminateNum;

    /**
     * 分娩母羊数
     */
    private int deliEweNum;

    /**
     * 分娩羔羊数
     */
    private int deliLambNum;

   /**
     * 1代表是羊场信息，2代表是羊场下的批次
     */
    private int type;

    /**
     * Accessors only copy values in and out; nothing checks that the counts reconcile. For
     * example, yesterday 100 with 2 deaths and 3 sales is stored alongside today 100 exactly as
     * given.
     */
    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getTodayLivestockNum() {
        return todayLivestockNum;
    }

    public int getYesLivestockNum() {
        return yesLivestockNum;
    }

    public int getDeathNum() {
        return deathNum;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public int getTurnOutNum() {
        return turnOutNum;
    }

    public int getTurnInNum() {
        return turnInNum;
    }

    public int getBreedingNum() {
        return breedingNum;
    }

    public int getPregnancyNoNum() {
        return pregnancyNoNum;
    }

    public int getPregnancyNum() {
        return pregnancyNum;
    }

    public int getAbortionNum() {
        return abortionNum;
    }

    public int getWeaningEweNum() {
        return weaningEweNum;
    }

    public int getWeaningLambNum() {
        return weaningLambNum;
    }

    /**
     * Only 1 and 2 are described, but setType accepts any int, and the default before it is set is
     * 0.
     */
    public int getType() {
        return type;
    }

    /**
     * id and name are read against type, so setId, setName and setType need to be applied together
     * for a row to be read consistently.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTodayLivestockNum(int todayLivestockNum) {
        this.todayLivestockNum = todayLivestockNum;
    }

    public void setYesLivestockNum(int yesLivestockNum) {
        this.yesLivestockNum = yesLivestockNum;
    }

    public void setDeathNum(int deathNum) {
        this.deathNum = deathNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public void setTurnOutNum(int turnOutNum) {
        this.turnOutNum = turnOutNum;
    }

    public void setTurnInNum(int turnInNum) {
        this.turnInNum = turnInNum;
    }

    public void setBreedingNum(int breedingNum) {
        this.breedingNum = breedingNum;
    }

    public void setPregnancyNoNum(int pregnancyNoNum) {
        this.pregnancyNoNum = pregnancyNoNum;
    }

    public void setPregnancyNum(int pregnancyNum) {
        this.pregnancyNum = pregnancyNum;
    }

    public void setAbortionNum(int abortionNum) {
        this.abortionNum = abortionNum;
    }

    public void setWeaningEweNum(int weaningEweNum) {
        this.weaningEweNum = weaningEweNum;
    }

    public void setWeaningLambNum(int weaningLambNum) {
        this.weaningLambNum = weaningLambNum;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * stayEliminateNum, deliEweNum and deliLambNum are ints like the rest, so a missing value
     * reads as 0 and cannot be told apart from a real zero.
     */
    public int getStayEliminateNum() {
        return stayEliminateNum;
    }

    public void setStayEliminateNum(int stayEliminateNum) {
        this.stayEliminateNum = stayEliminateNum;
    }

    public int getDeliEweNum() {
        return deliEweNum;
    }

    public void setDeliEweNum(int deliEweNum) {
        this.deliEweNum = deliEweNum;
    }

    public int getDeliLambNum() {
        return deliLambNum;
    }

    public void setDeliLambNum(int deliLambNum) {
        this.deliLambNum = deliLambNum;
    }
}
