/*
 * Collects the data for one delivery: the ewe and ram ids and codes, a breeding log id, the
 * Delivery record, the lamb category and the lambs as Sheep objects, plus flags and numeric
 * values. It only stores these values. Nothing here checks that the ids and codes agree with each
 * other or with the Delivery record.
 */
package com.synero.zhongsheng.vo.production;

import com.synero.zhongsheng.model.Delivery;
import com.synero.zhongsheng.model.Sheep;

import java.util.List;

public class DeliveryInfo {

    private String breedingLogId;

    /**
     * This is a primitive byte, so it reads 0 when never set. That case can't be told apart from
     * an explicit 0.
     */
    private byte core;

    /**
     * This is kept apart from ramCode. Each has its own getter and setter, and nothing here links
     * the two.
     */
    private String deliverRamCode;

    private Delivery delivery;

    private String eweId;

    private String lambCategoryId;

    /**
     * Despite the name, this holds whole Sheep objects rather than code strings. The list is
     * stored as passed.
     */
    private List<Sheep> lambCodeList;

    /**
     * The getter is named isMensuration, so bean-mapping tools see a property called mensuration.
     * It defaults to false when absent.
     */
    private boolean mensuration;

    private String ramCode;

    private String ramId;

    /**
     * This int and sheepCoreType both default to 0 when never set, unlike the boxed fields in the
     * sibling classes, which default to null.
     */
    private int sheepCore;

    private int sheepCoreType;

    public String getBreedingLogId() {
        return breedingLogId;
    }

    public byte getCore() {
        return core;
    }

    public String getDeliverRamCode() {
        return deliverRamCode;
    }

    public Delivery getDelivery() {
        return delivery;
    }

    public String getEweId() {
        return eweId;
    }

    public String getLambCategoryId() {
        return lambCategoryId;
    }

    public List<Sheep> getLambCodeList() {
        return lambCodeList;
    }

    public String getRamCode() {
        return ramCode;
    }

    public String getRamId() {
        return ramId;
    }

    public int getSheepCore() {
        return sheepCore;
    }

    public int getSheepCoreType() {
        return sheepCoreType;
    }

    public boolean isMensuration() {
        return mensuration;
    }

    public void setBreedingLogId(String breedingLogId) {
        this.breedingLogId = breedingLogId;
    }

    public void setCore(byte core) {
        this.core = core;
    }

    public void setDeliverRamCode(String deliverRamCode) {
        this.deliverRamCode = deliverRamCode;
    }

    public void setDelivery(Delivery delivery) {
        this.delivery = delivery;
    }

    public void setEweId(String eweId) {
        this.eweId = eweId;
    }

    public void setLambCategoryId(String lambCategoryId) {
        this.lambCategoryId = lambCategoryId;
    }

    public void setLambCodeList(List<Sheep> lambCodeList) {
        this.lambCodeList = lambCodeList;
    }

    public void setMensuration(boolean mensuration) {
        this.mensuration = mensuration;
    }

    public void setRamCode(String ramCode) {
        this.ramCode = ramCode;
    }

    public void setRamId(String ramId) {
        this.ramId = ramId;
    }

    public void setSheepCore(int sheepCore) {
        this.sheepCore = sheepCore;
    }

    public void setSheepCoreType(int sheepCoreType) {
        this.sheepCoreType = sheepCoreType;
    }
}
