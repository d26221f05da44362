/*
 * Describes one farm category with its id, its name, its code prefix and an order value. All four
 * fields stay null until set.
 */
package com.synero.zhongsheng.vo.category;

public class FarmCategory {
    private String categoryId;
    private String categoryName;
    private String codePrefix;
    /**
     * This is a boxed Long, so it can be null. It is separate from the category id and is not
     * derived from it.
     */
    private Long order;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCodePrefix() {
        return codePrefix;
    }

    public Long getOrder() {
        return order;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }

    public void setOrder(Long order) {
        this.order = order;
    }

    /**
     * Returns only the name, so a category printed in a list or a log shows as its name. It prints
     * as null if the name was never set.
     */
    @Override
    public String toString() {
        return this.categoryName;
    }
}
