/*
 * Records one delivery: its date, the number of lambs born and how many of them are unqualified.
 * UnqualifiedLambOfEwe keeps a list of these. Nothing checks that unqualifiedCount stays within
 * childrenCount, and both read 0 until set.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;

public class UnqualifiedLamb {

    /**
     * 所生羊羔
     */
    private int childrenCount;

    /**
     * 分娩日期
     */
    private Date deliveryDate;

    /**
     * 不合格羊羔数
     */
    private int unqualifiedCount;

    public int getChildrenCount() {
        return childrenCount;
    }

    public Date getDeliveryDate() {
        return deliveryDate;
    }

    public int getUnqualifiedCount() {
        return unqualifiedCount;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setDeliveryDate(Date deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setUnqualifiedCount(int unqualifiedCount) {
        this.unqualifiedCount = unqualifiedCount;
    }
}
