/*
 * Wraps a single LambCategory, held in categoryByEwe, as one result object; it is null until set.
 */
package com.synero.zhongsheng.model.delivery;

public class LambCategoryResult {
    private LambCategory categoryByEwe;

    public LambCategory getCategoryByEwe() {
        return categoryByEwe;
    }

    public void setCategoryByEwe(LambCategory categoryByEwe) {
        this.categoryByEwe = categoryByEwe;
    }
}
