/*
 * Pairs a sheep category id with its display name and an ordering value.
 */
package com.synero.zhongsheng.vo.category;

public class CategoryIdAndName {

    private String name;
    /**
     * This is a boxed Long, so it is null when unset rather than zero. Any sorting on it must
     * handle null.
     */
    private Long orders;
    private String sheepCategoryId;

    public String getName() {
        return name;
    }

    public Long getOrders() {
        return orders;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrders(Long orders) {
        this.orders = orders;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }
}
