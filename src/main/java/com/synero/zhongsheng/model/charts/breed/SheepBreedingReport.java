/*
 * Pairs breed names with a count for a breeding report; count is an Integer, so an unset count
 * reads as null rather than 0.
 */
package com.synero.zhongsheng.model.charts.breed;

public class SheepBreedingReport {
    // 品种名称
    private String categoryName;
    /**
     * A second breed name stored beside categoryName, with nothing linking the two; it is null
     * unless set.
     */
    private String categoryName1;
    // 数量
    private Integer count;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryName1() {
        return categoryName1;
    }

    public Integer getCount() {
        return count;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryName1(String categoryName1) {
        this.categoryName1 = categoryName1;
    }

    public void setCount(Integer count) {
        this.count = count;
    }
}
