/*
 * Pairs a sheep category id with its name and code prefix, with no ordering field. It is the
 * element type of the farm list in AllCategoryListResult.
 */
package com.synero.zhongsheng.vo.category;

public class FarmCategoryIdAndName {
    private String codePrefix;
    private String name;
    private String sheepCategoryId;

    public String getCodePrefix() {
        return codePrefix;
    }

    public String getName() {
        return name;
    }

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public void setCodePrefix(String codePrefix) {
        this.codePrefix = codePrefix;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }
}
