/*
 * Describes one item type by name and numeric id, with this month's plan, the amount already done,
 * next month's plan and its date, current stock, and a sell flag, all figures held as Strings.
 * typeRestocks holds further MaybeItemBean objects, so items can nest into a tree.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class MaybeItemBean {

    private String typeName;
    private String currentMonthPlan;

    private String currentMonthAlready;
    private String nextMonthPlan;
    private String nextMonthPlanDate;
    private String nowStock;
    private int typeId;
    /**
     * The nesting has no depth limit or cycle check here, so code that walks typeRestocks
     * recursively must stop on null and must not follow an item that contains itself.
     */
    private List<MaybeItemBean> typeRestocks;

    /**
     * canSell 是否可以销售
     */
    private boolean isCanSell = false;

    public String getCurrentMonthAlready() {
        return currentMonthAlready;
    }

    public String getCurrentMonthPlan() {
        return currentMonthPlan;
    }

    public String getNextMonthPlan() {
        return nextMonthPlan;
    }

    public String getNextMonthPlanDate() {
        return nextMonthPlanDate;
    }

    public String getNowStock() {
        return nowStock;
    }

    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public List<MaybeItemBean> getTypeRestocks() {
        return typeRestocks;
    }

    /**
     * The flag's accessors are isCanSell and setCanSell, so JavaBeans tooling sees the property as
     * canSell, not isCanSell.
     */
    public boolean isCanSell() {
        return isCanSell;
    }

    public void setCanSell(boolean canSell) {
        isCanSell = canSell;
    }

    public void setCurrentMonthAlready(String currentMonthAlready) {
        this.currentMonthAlready = currentMonthAlready;
    }

    public void setCurrentMonthPlan(String currentMonthPlan) {
        this.currentMonthPlan = currentMonthPlan;
    }

    public void setNextMonthPlan(String nextMonthPlan) {
        this.nextMonthPlan = nextMonthPlan;
    }

    public void setNextMonthPlanDate(String nextMonthPlanDate) {
        this.nextMonthPlanDate = nextMonthPlanDate;
    }

    public void setNowStock(String nowStock) {
        this.nowStock = nowStock;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setTypeRestocks(List<MaybeItemBean> typeRestocks) {
        this.typeRestocks = typeRestocks;
    }
}
