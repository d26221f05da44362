/*
 * Summarises one ewe by id and code, with a lamb total, an unqualified count, a date, a day number
 * and the per-delivery UnqualifiedLamb records. The totals are stored apart from the list and no
 * method here sums them. Whoever fills the object must keep total and unqualifiedCount in step
 * with the childrenCount and unqualifiedCount values in the list.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import java.util.Date;
import java.util.List;

public class UnqualifiedLambOfEwe {

    /**
     * 产羔记录中羊只编号
     */
    private String sheepCode;
    /**
     * 产羔记录中羊只id
     */
    private String sheepId;

    /**
     * 所生羊羔
     */
    private int total;

    /**
     * 需处理不合格羊羔
     */
    private int unqualifiedCount;

    /**
     * 分娩日期
     */
    private Date date;

    /**
     * 配种矫情日期(距离今天)
     */
    private int need;

    /**
     * 不合格羊羔集合
     */
    private List<UnqualifiedLamb> unqualifiedLambList;

    public Date getDate() {
        return date;
    }

    /**
     * Returns the int as stored. It is not recomputed against the current day, so it grows stale
     * once the object has been built.
     */
    public int getNeed() {
        return need;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public int getTotal() {
        return total;
    }

    public int getUnqualifiedCount() {
        return unqualifiedCount;
    }

    public List<UnqualifiedLamb> getUnqualifiedLambList() {
        return unqualifiedLambList;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setNeed(int need) {
        this.need = need;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setUnqualifiedCount(int unqualifiedCount) {
        this.unqualifiedCount = unqualifiedCount;
    }

    public void setUnqualifiedLambList(List<UnqualifiedLamb> unqualifiedLambList) {
        this.unqualifiedLambList = unqualifiedLambList;
    }
}
