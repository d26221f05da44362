/*
 * Holds a list of material categories, each with a name, an integer type and an id, behind plain
 * getters and setters that store and return values as given.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

/**
 * 材料分类
 */

public class MaterialClassification {

    private List<MaterialType> materialCategoryList;

    public List<MaterialType> getMaterialCategoryList() {
        return materialCategoryList;
    }

    public void setMaterialCategoryList(List<MaterialType> materialCategoryList) {
        this.materialCategoryList = materialCategoryList;
    }

    /**
     * This is an inner class, not a static one, so each MaterialType needs an enclosing
     * MaterialClassification instance and is created as outer.new MaterialType().
     */
    public class MaterialType{
        private String categoryName;
        /**
         * Its integer codes are not defined in this class, and it reads 0 when never set.
         */
        private int categoryType;
        private String materialCategoryId;


        public String getCategoryName() {
            return categoryName;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public String getMaterialCategoryId() {
            return materialCategoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public void setMaterialCategoryId(String materialCategoryId) {
            this.materialCategoryId = materialCategoryId;
        }
    }
}
