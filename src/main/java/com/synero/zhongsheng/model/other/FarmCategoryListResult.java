/*
 * Wraps a list of FarmCategory entries under farmCategoryMessageList; the setter stores the
 * caller's list itself, and it stays null until set.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.vo.category.FarmCategory;

import java.util.List;

public class FarmCategoryListResult {
    private List<FarmCategory> farmCategoryMessageList;

    public List<FarmCategory> getFarmCategoryMessageList() {
        return farmCategoryMessageList;
    }

    public void setFarmCategoryMessageList(List<FarmCategory> farmCategoryMessageList){
        this.farmCategoryMessageList = farmCategoryMessageList;
    }
}
