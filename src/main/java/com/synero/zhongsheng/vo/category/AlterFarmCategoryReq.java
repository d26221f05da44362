/*
 * Carries a category id together with a code prefix as a request body. Both are plain strings, and
 * nothing here checks them.
 */
package com.synero.zhongsheng.vo.category;

public class AlterFarmCategoryReq {
    private String categoryId;
    private String codePrefix;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCodePrefix() {
        return codePrefix;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }
}
