/*
 * Groups six ExpGrowingBean lists as independent mutable properties. They are named for fatten
 * ewe, fatten ram, gestation ewe, lamb, reserve ewe and reserve ram parameters, and they share no
 * state.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.params.ExpGrowingBean;

import java.util.List;

public class BatchStage {

    /**
     * Every list field stays null until its setter runs, so a getter called first returns null,
     * not an empty list.
     */
    private List<ExpGrowingBean> fattenEweParam ;

    private List<ExpGrowingBean> fattenRamParam;

    private List<ExpGrowingBean> gestationEweParam;

    /**
     * No member reads across these lists, so the six may be set in any order or left unset.
     */
    private List<ExpGrowingBean> lambParam;

    private List<ExpGrowingBean> reserveEweParam;

    private List<ExpGrowingBean> reserveRamParam ;

    public List<ExpGrowingBean> getFattenEweParam() {
        return fattenEweParam;
    }

    public List<ExpGrowingBean> getFattenRamParam() {
        return fattenRamParam;
    }

    public List<ExpGrowingBean> getGestationEweParam() {
        return gestationEweParam;
    }

    public List<ExpGrowingBean> getLambParam() {
        return lambParam;
    }

    public List<ExpGrowingBean> getReserveEweParam() {
        return reserveEweParam;
    }

    public List<ExpGrowingBean> getReserveRamParam() {
        return reserveRamParam;
    }

    /**
     * Keeps the given list itself. Later changes made through the caller's reference are seen by
     * every reader of this object.
     */
    public void setFattenEweParam(List<ExpGrowingBean> fattenEweParam) {
        this.fattenEweParam = fattenEweParam;
    }

    public void setFattenRamParam(List<ExpGrowingBean> fattenRamParam) {
        this.fattenRamParam = fattenRamParam;
    }

    public void setGestationEweParam(List<ExpGrowingBean> gestationEweParam) {
        this.gestationEweParam = gestationEweParam;
    }

    public void setLambParam(List<ExpGrowingBean> lambParam) {
        this.lambParam = lambParam;
    }

    public void setReserveEweParam(List<ExpGrowingBean> reserveEweParam) {
        this.reserveEweParam = reserveEweParam;
    }

    public void setReserveRamParam(List<ExpGrowingBean> reserveRamParam) {
        this.reserveRamParam = reserveRamParam;
    }
}
