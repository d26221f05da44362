/*
 * Groups breeding report entries under one breed name, together with a count.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class V2SheepBreedingBuild {
    /**
     * 品种名称
     * */
    private String categoryName;
    /**
     * 母羊配种总数
     * */
    private int  count;
    /**
     * 品种+配种母羊总数（包含公羊品种和数量）
     * */
    private  List<V2SheepBreedingReportVo> breedingReportVos;

    public List<V2SheepBreedingReportVo> getBreedingReportVos() {
        return breedingReportVos;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * Set on its own and never computed from breedingReportVos, so a caller has to keep the two in
     * step if they should match.
     */
    public int getCount() {
        return count;
    }

    public void setBreedingReportVos(List<V2SheepBreedingReportVo> breedingReportVos) {
        this.breedingReportVos = breedingReportVos;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
