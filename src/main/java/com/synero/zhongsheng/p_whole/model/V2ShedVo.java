/*
 * Holds one shed's figures for display: ewe and ram counts as plain ints, a set of fold
 * descriptors, two boolean flags and a nested list of V2foldVo rows. It is a mutable bean with no
 * logic, so callers fill it field by field and read it back in any order. Each setter stores its
 * argument unchanged and each getter returns the stored value. V2TimeVo and V2TimeStateVo carry
 * lists of it.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class V2ShedVo {
    private String shedName;
    private int eweCount;
    private int ramCount;
    private String foldGeneralName;
    private String foldId;
    private String foldName;
    private String foldSheepCategoryName;
    private int foldOrders;
    /**
     * Boxed, so it stays null until set, unlike the int counts, which start at 0; unboxing a null
     * here throws NullPointerException.
     */
    private Byte foldStatus;
    private String medicineStageId;
    private String parm1;
    private String parm2;
    /**
     * Accessed through isShow() and setShow(), so under JavaBeans naming the property is called
     * show, not isShow; the same holds for the layout-manager flag below.
     */
    private boolean isShow;
    private boolean isLoadLayoutManager;//是否已经加载布局管理器
    /**
     * The setter keeps the caller's list reference, so later changes to that list, or to the list
     * returned by the getter, show up here; it is null until set.
     */
    private List<V2foldVo>v2FoldVoList;

    public int getEweCount() {
        return eweCount;
    }

    public String getFoldGeneralName() {
        return foldGeneralName;
    }

    public String getFoldId() {
        return foldId;
    }

    public String getFoldName() {
        return foldName;
    }

    public int getFoldOrders() {
        return foldOrders;
    }

    public String getFoldSheepCategoryName() {
        return foldSheepCategoryName;
    }

    public Byte getFoldStatus() {
        return foldStatus;
    }

    public String getMedicineStageId() {
        return medicineStageId;
    }

    public String getParm1() {
        return parm1;
    }

    public String getParm2() {
        return parm2;
    }

    public int getRamCount() {
        return ramCount;
    }

    public String getShedName() {
        return shedName;
    }

    public List<V2foldVo> getV2FoldVoList() {
        return v2FoldVoList;
    }

    public boolean isLoadLayoutManager() {
        return isLoadLayoutManager;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setEweCount(int eweCount) {
        this.eweCount = eweCount;
    }

    public void setFoldGeneralName(String foldGeneralName) {
        this.foldGeneralName = foldGeneralName;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setFoldName(String foldName) {
        this.foldName = foldName;
    }

    public void setFoldOrders(int foldOrders) {
        this.foldOrders = foldOrders;
    }

    public void setFoldSheepCategoryName(String foldSheepCategoryName) {
        this.foldSheepCategoryName = foldSheepCategoryName;
    }

    public void setFoldStatus(Byte foldStatus) {
        this.foldStatus = foldStatus;
    }

    public void setLoadLayoutManager(boolean loadLayoutManager) {
        isLoadLayoutManager = loadLayoutManager;
    }

    public void setMedicineStageId(String medicineStageId) {
        this.medicineStageId = medicineStageId;
    }

    public void setParm1(String parm1) {
        this.parm1 = parm1;
    }

    public void setParm2(String parm2) {
        this.parm2 = parm2;
    }

    public void setRamCount(int ramCount) {
        this.ramCount = ramCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setV2FoldVoList(List<V2foldVo> v2FoldVoList) {
        this.v2FoldVoList = v2FoldVoList;
    }
}
