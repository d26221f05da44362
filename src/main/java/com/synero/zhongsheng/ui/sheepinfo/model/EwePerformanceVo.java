/*
 * Mutable holder for a fold id, a parity, a sheep category id, a list of TypeVo entries, a
 * direction flag and page and limit values. Nothing is validated or defaulted, so the Integer and
 * String fields stay null until set.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

import java.util.List;

public class EwePerformanceVo {

    private String foldId;
    private Integer parity;
    private String sheepCategoryId;
    /**
     * Stored and returned by reference, so changes the caller makes to the list show through this
     * object.
     */
    private List<TypeVo> typeVoList;
    /**
     * The boolean starts false; its accessors are named isUp() and setUp(), not getIsUp().
     */
    private boolean isUp;
    private Integer page;
    private Integer limit;

    public String getFoldId() {
        return foldId;
    }

    public Integer getLimit() {
        return limit;
    }

    public Integer getPage() {
        return page;
    }

    public Integer getParity() {
        return parity;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public List<TypeVo> getTypeVoList() {
        return typeVoList;
    }

    public boolean isUp() {
        return isUp;
    }

    public void setFoldId(String foldId) {
        this.foldId = foldId;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setParity(Integer parity) {
        this.parity = parity;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }

    public void setTypeVoList(List<TypeVo> typeVoList) {
        this.typeVoList = typeVoList;
    }

    public void setUp(boolean up) {
        isUp = up;
    }
}
