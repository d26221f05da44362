/*
 * Gives a breed name, a count and an ordering key for one report row; all three fields are object
 * types, so each reads as null until set.
 */
package com.synero.zhongsheng.model.charts.breed;

public class SheepCanBreedingReport {
    // 品种名称
    private String categoryName;
    // 数量
    private Integer count;
    // 排序
    private Long order;

    public String getCategoryName() {
        return categoryName;
    }

    public Integer getCount() {
        return count;
    }

    public Long getOrder() {
        return order;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setOrder(Long order) {
        this.order = order;
    }
}
