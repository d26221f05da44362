/*
 * Bundles a list of car trip records with mileage totals and a count. Every value is set from
 * outside: the class computes no totals and does not check that the reimbursed and not-reimbursed
 * monthly figures add up to monthMileage.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.util.List;

public class CarManagmentResult {

    private List<V2CartTravelMessageVo> cartTravelMessageVoList;
    /**
     * The mileage fields are primitive floats that default to 0 and keep about seven significant
     * digits, so large running totals lose precision in their lowest digits.
     */
    private float allMileage;
    private float monthMileage;

    /**
     * 已报销的月里程
     */
    private float reimbursementMonthMileage;

    /**
     * 未报销的月里程
     */
    private float notReimbursementMonthMileage;

    /**
     * count is stored separately and is not derived from cartTravelMessageVoList, so it can differ
     * from the size of the list.
     */
    private int count;

    public float getAllMileage() {
        return allMileage;
    }

    public List<V2CartTravelMessageVo> getCartTravelMessageVoList() {
        return cartTravelMessageVoList;
    }

    public int getCount() {
        return count;
    }

    public float getMonthMileage() {
        return monthMileage;
    }

    public float getNotReimbursementMonthMileage() {
        return notReimbursementMonthMileage;
    }

    public float getReimbursementMonthMileage() {
        return reimbursementMonthMileage;
    }

    public void setAllMileage(float allMileage) {
        this.allMileage = allMileage;
    }

    public void setCartTravelMessageVoList(List<V2CartTravelMessageVo> cartTravelMessageVoList) {
        this.cartTravelMessageVoList = cartTravelMessageVoList;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMonthMileage(float monthMileage) {
        this.monthMileage = monthMileage;
    }

    public void setNotReimbursementMonthMileage(float notReimbursementMonthMileage) {
        this.notReimbursementMonthMileage = notReimbursementMonthMileage;
    }

    public void setReimbursementMonthMileage(float reimbursementMonthMileage) {
        this.reimbursementMonthMileage = reimbursementMonthMileage;
    }
}
