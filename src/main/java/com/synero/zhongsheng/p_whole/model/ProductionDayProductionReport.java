/*
 * Holds one row of a daily production report as a plain mutable bean. It has a date, name and id
 * fields for group, company, farm, area, organize and shed, and many head counts. The counts are
 * grouped as single-day, year-to-date, on-hand, purchased, transferred in and transferred out,
 * plus breeding, delivery, pregnancy, weaning and abortion figures. Every count is a String, so
 * the class does no arithmetic and never checks a total against its parts. Each getter returns one
 * field directly and each setter replaces one field; no method touches any other field, so calls
 * may come in any order.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.Date;

/**
 * 生产日报表
 */
public class ProductionDayProductionReport {
    /**
     * dateTime has no initializer, so it reads null until setDateTime runs; the stored Date is a
     * mutable object shared with whoever set or read it.
     */
    private Date dateTime;
    //基本信息
    private String groupName = "";
    /**
     * The name and id fields start as empty strings, so a report never filled in for location
     * returns "" rather than null from these getters; a setter can still put null back.
     */
    private String companyName = "";
    private String farmName = "";
    private String farmId = "";
    private String shedId = "";//圈舍id
    private String shedName = "";//羊舍名字
    private String areaName = "";
    private String areaId = "";
    private String organizeId = "";
    private String organizeName = "";

    //单日分娩、配种
    private String artificialBreedingCount = "";//人工授精

    /**
     * The two breeding counts are stored separately; no combined breeding figure is kept or
     * derived here.
     */
    private String naturalBreedingCount = "";//自然配种

    /**
     * The delivery counts are independent strings: nothing here makes deliveryELambCount,
     * deliveryRLambCount and deliveryDLambCount add up to any total, or ties them to
     * deliveryEweCount.
     */
    private String deliveryEweCount = "";//分娩数
    private String deliveryELambCount = "";//发育正常只羔羊
    private String deliveryRLambCount = "";//发育弱羔数

    private String deliveryDLambCount = "";//死羔数
    /**
     * Unlike the other count fields this one has no initializer, so getDeliveryBreedingEweCount
     * returns null, not "", until its setter runs; code that formats or parses counts has to
     * handle both.
     */
    private String deliveryBreedingEweCount;//留种母羊

    //单日羊只变动
    private String dlambCount = "";//单日羔羊
    /**
     * dRlambCount and dElambCount split the single-day lamb figure, but dlambCount is stored on
     * its own and is not derived from them, so whatever fills the report decides whether they
     * agree.
     */
    private String dRlambCount = "";//单日发育弱

    private String dElambCount = "";//单日正常
    private String deweHoggCount = "";//单日母育成羔羊
    private String dramHoggCount = "";//单日公育成羔羊

    private String dbreedingRamCount = "";//单日种公羊
    private String dbreedingEweCount = "";//单日种母羊

    private String dreserveEweCount = "";//单日育成母羊
    private String dreserveRamCount = "";//单日育成公羊
    /**
     * dEliminateCount has counterparts sEliminateCount, buyEliminateCount, turnOnEliminateCount
     * and turnOutEliminateCount, but the year-to-date group below has no eliminate field at all.
     */
    private String dEliminateCount = "";//单日淘汰

    /**
     * The year-to-date group carries the same seven categories as the single-day group but has
     * neither the two-way lamb split nor an eliminate count.
     */
    private String tlambCount = "";//本年累计羔羊
    private String teweHoggCount = "";//本年累计母育成羔羊
    private String tramHoggCount = "";//本年累计公育成羔羊

    private String tbreedingRamCount = "";//本年累计种公羊
    private String tbreedingEweCount = "";//本年累计种母羊

    private String treserveEweCount = "";//本年累计育成母羊
    private String treserveRamCount = "";//本年累计育成公羊

    /**
     * The on-hand group adds sEliminateCount to the seven categories but, like the year-to-date
     * group, keeps lambs as a single figure with no split.
     */
    private String slambCount = "";//实有羔羊
    private String seweHoggCount = "";//实有母育成羔羊
    private String sramHoggCount = "";//实有公育成羔羊

    private String sbreedingRamCount = "";//实有种公羊
    private String sbreedingEweCount = "";//实有种母羊

    private String sreserveEweCount = "";//实有育成母羊
    private String sreserveRamCount = "";//实有育成公羊

    private String sEliminateCount = "";//实有淘汰

    //单日购进
    private String buyCount = "";//购进合计
    /**
     * Purchases have one lamb count and no split into the two lamb kinds that the transfer groups
     * keep, and buyCount above them is a separately stored total.
     */
    private String buylambCount = "";//购进羔羊
    private String buyeweHoggCount = "";//母育成羔羊
    private String buyramHoggCount = "";//公育成羔羊

    private String buybreedingRamCount = "";//种公羊
    private String buybreedingEweCount = "";//种母羊

    private String buyreserveEweCount = "";//育成母羊
    private String buyreserveRamCount = "";//育成公羊
    private String buyEliminateCount = "";//淘汰种羊

    //单日转入
    private String turnOnCount = "";//合计
    /**
     * Transfers in and out mirror each other field for field, each with a stored total, a lamb
     * count and its two-way split; the class keeps no balance between the in and out figures.
     */
    private String turnOnlambCount = "";//转入羔羊
    private String turnOnElambCount = "";//正常羔羊
    private String turnOnRlambCount = "";//弱羔羊
    private String turnOneweHoggCount = "";//母育成羔羊
    private String turnOnramHoggCount = "";//公育成羔羊

    private String turnOnbreedingRamCount = "";//种公羊
    private String turnOnbreedingEweCount = "";//种母羊

    private String turnOnreserveEweCount = "";//育成母羊
    private String turnOnreserveRamCount = "";//育成公羊
    private String turnOnEliminateCount = "";//淘汰种羊

    //单日转出
    private String turnOutCount = "";//合计
    private String turnOutlambCount = "";//转出羔羊
    private String turnOutElambCount = "";//正常羔羊
    private String turnOutRlambCount = "";//弱羔羊
    private String turnOuteweHoggCount = "";//母育成羔羊
    private String turnOutramHoggCount = "";//公育成羔羊

    private String turnOutbreedingRamCount = "";//种公羊
    private String turnOutbreedingEweCount = "";//种母羊

    private String turnOutreserveEweCount = "";//育成母羊
    private String turnOutreserveRamCount = "";//育成公羊
    private String turnOutEliminateCount = "";//淘汰种羊

    /**
     * pregnancyCount and pregnancyNotCount sit side by side with no relation enforced between
     * them.
     */
    private String pregnancyCount = ""; //妊娠（怀孕）
    private String pregnancyNotCount = "";//未孕
    /**
     * weaningCount is set on its own; the three weaning part counts that follow are never summed
     * into it.
     */
    private String weaningCount = "";//单日断奶合计
    private String weaningLambRamCount = "";//断奶公羊羔
    private String weaningLambEweCount = "";//断奶母羊羔
    private String weaningEweCount = "";//断奶母羊
    private String abortionCount = "";//流产

    /**
     * Accessors for fields whose second letter is uppercase keep the field's lowercase first
     * letter after get or set, as in getdRlambCount, while getDlambCount capitalizes it; callers
     * must use each spelling exactly as declared.
     */
    public String getdRlambCount() {
        return dRlambCount;
    }

    public void setdRlambCount(String dRlambCount){
        this.dRlambCount = dRlambCount;
    }

    public String getdElambCount() {
        return dElambCount;
    }

    public void setdElambCount(String dElambCount){
        this.dElambCount = dElambCount;
    }

    public String getAbortionCount() {
        return abortionCount;
    }

    public void setAbortionCount(String abortionCount){
        this.abortionCount = abortionCount;
    }

    /**
     * Same lowercase-after-get spelling as getdRlambCount, because the field name's second letter
     * is uppercase.
     */
    public String getdEliminateCount(){
        return dEliminateCount;
    }

    public void setdEliminateCount(String dEliminateCount){
        this.dEliminateCount = dEliminateCount;
    }

    /**
     * The s prefix stays lowercase here, unlike getSlambCount, for the same reason as
     * getdEliminateCount.
     */
    public String getsEliminateCount(){
        return sEliminateCount;
    }

    public void setsEliminateCount(String sEliminateCount){
        this.sEliminateCount = sEliminateCount;
    }

    public String getBuyEliminateCount(){
        return buyEliminateCount;
    }

    public void setBuyEliminateCount(String buyEliminateCount){
        this.buyEliminateCount = buyEliminateCount;
    }

    public String getTurnOnEliminateCount(){
        return turnOnEliminateCount;
    }

    public void setTurnOnEliminateCount(String turnOnEliminateCount){
        this.turnOnEliminateCount = turnOnEliminateCount;
    }

    public String getTurnOutEliminateCount(){
        return turnOutEliminateCount;
    }

    public void setTurnOutEliminateCount(String turnOutEliminateCount){
        this.turnOutEliminateCount = turnOutEliminateCount;
    }

    /**
     * Returns the stored Date reference itself, so changing the returned object changes this
     * report's date too.
     */
    public Date getDateTime() {
        return dateTime;
    }

    /**
     * Stores the caller's Date without copying, so later changes the caller makes to that object
     * show through getDateTime.
     */
    public void setDateTime(Date dateTime) {
        this.dateTime = dateTime;
    }

    public String getGroupName() {
        return groupName;
    }

    /**
     * Like every setter here, this accepts any string, including null or non-numeric text, and
     * replaces the field outright with no trimming or checks.
     */
    public void setGroupName(String groupName){
        this.groupName = groupName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName){
        this.companyName = companyName;
    }

    public String getFarmName() {
        return farmName;
    }

    public void setFarmName(String farmName){
        this.farmName = farmName;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId){
        this.farmId = farmId;
    }

    public String getShedId() {
        return shedId;
    }

    public void setShedId(String shedId){
        this.shedId = shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public void setShedName(String shedName){
        this.shedName = shedName;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName){
        this.areaName = areaName;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId){
        this.areaId = areaId;
    }

    public String getOrganizeId() {
        return organizeId;
    }

    public void setOrganizeId(String organizeId){
        this.organizeId = organizeId;
    }

    public String getOrganizeName() {
        return organizeName;
    }

    public void setOrganizeName(String organizeName){
        this.organizeName = organizeName;
    }

    public String getArtificialBreedingCount() {
        return artificialBreedingCount;
    }

    public void setArtificialBreedingCount(String artificialBreedingCount){
        this.artificialBreedingCount = artificialBreedingCount;
    }

    public String getNaturalBreedingCount() {
        return naturalBreedingCount;
    }

    public void setNaturalBreedingCount(String naturalBreedingCount){
        this.naturalBreedingCount = naturalBreedingCount;
    }

    public String getDeliveryEweCount() {
        return deliveryEweCount;
    }

    public void setDeliveryEweCount(String deliveryEweCount){
        this.deliveryEweCount = deliveryEweCount;
    }

    public String getDeliveryELambCount() {
        return deliveryELambCount;
    }

    public void setDeliveryELambCount(String deliveryELambCount){
        this.deliveryELambCount = deliveryELambCount;
    }

    public String getDeliveryRLambCount() {
        return deliveryRLambCount;
    }

    public void setDeliveryRLambCount(String deliveryRLambCount){
        this.deliveryRLambCount = deliveryRLambCount;
    }

    public String getDeliveryDLambCount() {
        return deliveryDLambCount;
    }

    public void setDeliveryDLambCount(String deliveryDLambCount){
        this.deliveryDLambCount = deliveryDLambCount;
    }

    /**
     * Returns null if setDeliveryBreedingEweCount was never called, because this field alone among
     * the counts has no default.
     */
    public String getDeliveryBreedingEweCount() {
        return deliveryBreedingEweCount;
    }

    public void setDeliveryBreedingEweCount(String deliveryBreedingEweCount){
        this.deliveryBreedingEweCount = deliveryBreedingEweCount;
    }

    /**
     * dlambCount has a lowercase second letter, so its accessors capitalize the d; compare
     * getdRlambCount above.
     */
    public String getDlambCount() {
        return dlambCount;
    }

    public void setDlambCount(String dlambCount){
        this.dlambCount = dlambCount;
    }

    public String getDeweHoggCount() {
        return deweHoggCount;
    }

    public void setDeweHoggCount(String deweHoggCount){
        this.deweHoggCount = deweHoggCount;
    }

    public String getDramHoggCount() {
        return dramHoggCount;
    }

    public void setDramHoggCount(String dramHoggCount){
        this.dramHoggCount = dramHoggCount;
    }

    public String getDbreedingRamCount() {
        return dbreedingRamCount;
    }

    public void setDbreedingRamCount(String dbreedingRamCount){
        this.dbreedingRamCount = dbreedingRamCount;
    }

    public String getDbreedingEweCount() {
        return dbreedingEweCount;
    }

    public void setDbreedingEweCount(String dbreedingEweCount){
        this.dbreedingEweCount = dbreedingEweCount;
    }

    public String getDreserveEweCount() {
        return dreserveEweCount;
    }

    public void setDreserveEweCount(String dreserveEweCount){
        this.dreserveEweCount = dreserveEweCount;
    }

    public String getDreserveRamCount() {
        return dreserveRamCount;
    }

    public void setDreserveRamCount(String dreserveRamCount){
        this.dreserveRamCount = dreserveRamCount;
    }

    public String getTlambCount() {
        return tlambCount;
    }

    public void setTlambCount(String tlambCount){
        this.tlambCount = tlambCount;
    }

    public String getTeweHoggCount() {
        return teweHoggCount;
    }

    public void setTeweHoggCount(String teweHoggCount){
        this.teweHoggCount = teweHoggCount;
    }

    public String getTramHoggCount() {
        return tramHoggCount;
    }

    public void setTramHoggCount(String tramHoggCount){
        this.tramHoggCount = tramHoggCount;
    }

    public String getTbreedingRamCount() {
        return tbreedingRamCount;
    }

    public void setTbreedingRamCount(String tbreedingRamCount){
        this.tbreedingRamCount = tbreedingRamCount;
    }

    public String getTbreedingEweCount() {
        return tbreedingEweCount;
    }

    public void setTbreedingEweCount(String tbreedingEweCount){
        this.tbreedingEweCount = tbreedingEweCount;
    }

    public String getTreserveEweCount() {
        return treserveEweCount;
    }

    public void setTreserveEweCount(String treserveEweCount){
        this.treserveEweCount = treserveEweCount;
    }

    public String getTreserveRamCount() {
        return treserveRamCount;
    }

    public void setTreserveRamCount(String treserveRamCount){
        this.treserveRamCount = treserveRamCount;
    }

    public String getSlambCount() {
        return slambCount;
    }

    public void setSlambCount(String slambCount){
        this.slambCount = slambCount;
    }

    public String getSeweHoggCount() {
        return seweHoggCount;
    }

    public void setSeweHoggCount(String seweHoggCount){
        this.seweHoggCount = seweHoggCount;
    }

    public String getSramHoggCount() {
        return sramHoggCount;
    }

    public void setSramHoggCount(String sramHoggCount){
        this.sramHoggCount = sramHoggCount;
    }

    public String getSbreedingRamCount() {
        return sbreedingRamCount;
    }

    public void setSbreedingRamCount(String sbreedingRamCount){
        this.sbreedingRamCount = sbreedingRamCount;
    }

    public String getSbreedingEweCount() {
        return sbreedingEweCount;
    }

    public void setSbreedingEweCount(String sbreedingEweCount){
        this.sbreedingEweCount = sbreedingEweCount;
    }

    public String getSreserveEweCount() {
        return sreserveEweCount;
    }

    public void setSreserveEweCount(String sreserveEweCount){
        this.sreserveEweCount = sreserveEweCount;
    }

    public String getSreserveRamCount() {
        return sreserveRamCount;
    }

    public void setSreserveRamCount(String sreserveRamCount){
        this.sreserveRamCount = sreserveRamCount;
    }

    /**
     * Returns buyCount exactly as set; it is not recomputed from buylambCount and the other
     * purchase fields, so it can disagree with them.
     */
    public String getBuyCount() {
        return buyCount;
    }

    public void setBuyCount(String buyCount){
        this.buyCount = buyCount;
    }

    public String getBuylambCount() {
        return buylambCount;
    }

    public void setBuylambCount(String buylambCount){
        this.buylambCount = buylambCount;
    }

    public String getBuyeweHoggCount() {
        return buyeweHoggCount;
    }

    public void setBuyeweHoggCount(String buyeweHoggCount){
        this.buyeweHoggCount = buyeweHoggCount;
    }

    public String getBuyramHoggCount() {
        return buyramHoggCount;
    }

    public void setBuyramHoggCount(String buyramHoggCount){
        this.buyramHoggCount = buyramHoggCount;
    }

    public String getBuybreedingRamCount() {
        return buybreedingRamCount;
    }

    public void setBuybreedingRamCount(String buybreedingRamCount){
        this.buybreedingRamCount = buybreedingRamCount;
    }

    public String getBuybreedingEweCount() {
        return buybreedingEweCount;
    }

    public void setBuybreedingEweCount(String buybreedingEweCount){
        this.buybreedingEweCount = buybreedingEweCount;
    }

    public String getBuyreserveEweCount() {
        return buyreserveEweCount;
    }

    public void setBuyreserveEweCount(String buyreserveEweCount){
        this.buyreserveEweCount = buyreserveEweCount;
    }

    public String getBuyreserveRamCount() {
        return buyreserveRamCount;
    }

    public void setBuyreserveRamCount(String buyreserveRamCount){
        this.buyreserveRamCount = buyreserveRamCount;
    }

    /**
     * turnOnCount is likewise a stored value, never the sum of the turnOn category fields.
     */
    public String getTurnOnCount() {
        return turnOnCount;
    }

    public void setTurnOnCount(String turnOnCount){
        this.turnOnCount = turnOnCount;
    }

    public String getTurnOnlambCount() {
        return turnOnlambCount;
    }

    public void setTurnOnlambCount(String turnOnlambCount){
        this.turnOnlambCount = turnOnlambCount;
    }

    public String getTurnOnElambCount() {
        return turnOnElambCount;
    }

    public void setTurnOnElambCount(String turnOnElambCount){
        this.turnOnElambCount = turnOnElambCount;
    }

    public String getTurnOnRlambCount() {
        return turnOnRlambCount;
    }

    public void setTurnOnRlambCount(String turnOnRlambCount){
        this.turnOnRlambCount = turnOnRlambCount;
    }

    public String getTurnOneweHoggCount() {
        return turnOneweHoggCount;
    }

    public void setTurnOneweHoggCount(String turnOneweHoggCount){
        this.turnOneweHoggCount = turnOneweHoggCount;
    }

    public String getTurnOnramHoggCount() {
        return turnOnramHoggCount;
    }

    public void setTurnOnramHoggCount(String turnOnramHoggCount){
        this.turnOnramHoggCount = turnOnramHoggCount;
    }

    public String getTurnOnbreedingRamCount() {
        return turnOnbreedingRamCount;
    }

    public void setTurnOnbreedingRamCount(String turnOnbreedingRamCount){
        this.turnOnbreedingRamCount = turnOnbreedingRamCount;
    }

    public String getTurnOnbreedingEweCount() {
        return turnOnbreedingEweCount;
    }

    public void setTurnOnbreedingEweCount(String turnOnbreedingEweCount){
        this.turnOnbreedingEweCount = turnOnbreedingEweCount;
    }

    public String getTurnOnreserveEweCount() {
        return turnOnreserveEweCount;
    }

    public void setTurnOnreserveEweCount(String turnOnreserveEweCount){
        this.turnOnreserveEweCount = turnOnreserveEweCount;
    }

    public String getTurnOnreserveRamCount() {
        return turnOnreserveRamCount;
    }

    public void setTurnOnreserveRamCount(String turnOnreserveRamCount){
        this.turnOnreserveRamCount = turnOnreserveRamCount;
    }

    /**
     * turnOutCount is a stored value too; no method here derives it from the turnOut category
     * fields.
     */
    public String getTurnOutCount() {
        return turnOutCount;
    }

    public void setTurnOutCount(String turnOutCount){
        this.turnOutCount = turnOutCount;
    }

    public String getTurnOutlambCount() {
        return turnOutlambCount;
    }

    public void setTurnOutlambCount(String turnOutlambCount){
        this.turnOutlambCount = turnOutlambCount;
    }

    public String getTurnOutElambCount() {
        return turnOutElambCount;
    }

    public void setTurnOutElambCount(String turnOutElambCount){
        this.turnOutElambCount = turnOutElambCount;
    }

    public String getTurnOutRlambCount() {
        return turnOutRlambCount;
    }

    public void setTurnOutRlambCount(String turnOutRlambCount){
        this.turnOutRlambCount = turnOutRlambCount;
    }

    public String getTurnOuteweHoggCount() {
        return turnOuteweHoggCount;
    }

    public void setTurnOuteweHoggCount(String turnOuteweHoggCount){
        this.turnOuteweHoggCount = turnOuteweHoggCount;
    }

    public String getTurnOutramHoggCount() {
        return turnOutramHoggCount;
    }

    public void setTurnOutramHoggCount(String turnOutramHoggCount){
        this.turnOutramHoggCount = turnOutramHoggCount;
    }

    public String getTurnOutbreedingRamCount() {
        return turnOutbreedingRamCount;
    }

    public void setTurnOutbreedingRamCount(String turnOutbreedingRamCount){
        this.turnOutbreedingRamCount = turnOutbreedingRamCount;
    }

    public String getTurnOutbreedingEweCount() {
        return turnOutbreedingEweCount;
    }

    public void setTurnOutbreedingEweCount(String turnOutbreedingEweCount){
        this.turnOutbreedingEweCount = turnOutbreedingEweCount;
    }

    public String getTurnOutreserveEweCount() {
        return turnOutreserveEweCount;
    }

    public void setTurnOutreserveEweCount(String turnOutreserveEweCount){
        this.turnOutreserveEweCount = turnOutreserveEweCount;
    }

    public String getTurnOutreserveRamCount() {
        return turnOutreserveRamCount;
    }

    public void setTurnOutreserveRamCount(String turnOutreserveRamCount){
        this.turnOutreserveRamCount = turnOutreserveRamCount;
    }

    public String getPregnancyCount() {
        return pregnancyCount;
    }

    public void setPregnancyCount(String pregnancyCount){
        this.pregnancyCount = pregnancyCount;
    }

    public String getPregnancyNotCount() {
        return pregnancyNotCount;
    }

    public void setPregnancyNotCount(String pregnancyNotCount){
        this.pregnancyNotCount = pregnancyNotCount;
    }

    /**
     * Returns the weaning total as set; it is independent of the ram-lamb, ewe-lamb and ewe
     * weaning counts.
     */
    public String getWeaningCount() {
        return weaningCount;
    }

    public void setWeaningCount(String weaningCount){
        this.weaningCount = weaningCount;
    }

    public String getWeaningLambRamCount() {
        return weaningLambRamCount;
    }

    public void setWeaningLambRamCount(String weaningLambRamCount){
        this.weaningLambRamCount = weaningLambRamCount;
    }

    public String getWeaningLambEweCount() {
        return weaningLambEweCount;
    }

    public void setWeaningLambEweCount(String weaningLambEweCount){
        this.weaningLambEweCount = weaningLambEweCount;
    }

    public String getWeaningEweCount() {
        return weaningEweCount;
    }

    /**
     * The class defines no equals, hashCode or toString, so two reports holding the same values
     * are still unequal under equals and print in Object's default form.
     */
    public void setWeaningEweCount(String weaningEweCount){
        this.weaningEweCount = weaningEweCount;
    }

}
