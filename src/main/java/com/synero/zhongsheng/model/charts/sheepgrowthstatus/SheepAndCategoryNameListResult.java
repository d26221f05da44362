/*
 * Wraps a list of SheepAndCategoryName objects, each a sheep with its two type codes; the list is
 * stored and returned by reference and is null until set.
 */
package com.synero.zhongsheng.model.charts.sheepgrowthstatus;

import java.util.List;

/**
 * 绵羊及类型接收类
 */
public class SheepAndCategoryNameListResult {
    /**
     * 结果集合
     */
    private List<SheepAndCategoryName> sheepAndCategoryNameList;

    public List<SheepAndCategoryName> getSheepAndCategoryNameList() {
        return sheepAndCategoryNameList;
    }

    public void setSheepAndCategoryNameList(List<SheepAndCategoryName> sheepAndCategoryNameList) {
        this.sheepAndCategoryNameList = sheepAndCategoryNameList;
    }
}
