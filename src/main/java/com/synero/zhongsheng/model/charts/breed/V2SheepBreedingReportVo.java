/*
 * Describes one pairing of a ram breed and a ewe breed in a breeding report. It holds the total,
 * the split between artificial and natural breeding, and an optional list of BatchBreedingMoreBean
 * entries. V2SheepBreedingBuild and V2SheepBreedingReuslt both carry lists of these, and the class
 * itself has only accessors.
 */
package com.synero.zhongsheng.model.charts.breed;

import java.util.List;

public class V2SheepBreedingReportVo {
    /**
     * 公羊品种id
     * */
    private  String ramCategoryId;
    /**
     * 公羊品种名称
     * */
    private String ramCategoryName;
    /**
     * 母羊品种名称
     * */
    private String eweCategoryName;
    /**
     * 母羊品种id
     * */
    private String  eweCategoryId;
    /**
     * 是否展示母羊品种
     * (如果为false表示母羊品种需要省略)
     * */
    private boolean isShow;
    /**
     * 总配种数
     * */
    private int  count;
    /**
     * 人工受精羊数
     * */
    private int  breedingArtificialCount ;
    /**
     * 自然配种羊数
     * */
    private int breedingNatureCount;

    public List<BatchBreedingMoreBean> getBatchBreedingMoreBeans() {
        return batchBreedingMoreBeans;
    }

    /**
     * Null until setBatchBreedingMoreBeans is called; declaring it after its getter makes no
     * difference in Java.
     */
    private List<BatchBreedingMoreBean> batchBreedingMoreBeans;

    public int getBreedingArtificialCount() {
        return breedingArtificialCount;
    }

    public int getBreedingNatureCount() {
        return breedingNatureCount;
    }

    /**
     * Nothing checks that count equals breedingArtificialCount plus breedingNatureCount, so counts
     * of 5 and 2 need count set to 7 by the caller.
     */
    public int getCount() {
        return count;
    }

    public String getEweCategoryId() {
        return eweCategoryId;
    }

    public String getEweCategoryName() {
        return eweCategoryName;
    }

    public String getRamCategoryId() {
        return ramCategoryId;
    }

    public String getRamCategoryName() {
        return ramCategoryName;
    }

    /**
     * With isShow here and setShow below, JavaBeans naming gives the property the name show rather
     * than isShow, which matters to anything that maps properties by name.
     */
    public boolean isShow() {
        return isShow;
    }

    public void setBatchBreedingMoreBeans(List<BatchBreedingMoreBean> batchBreedingMoreBeans) {
        this.batchBreedingMoreBeans = batchBreedingMoreBeans;
    }

    public void setBreedingArtificialCount(int breedingArtificialCount) {
        this.breedingArtificialCount = breedingArtificialCount;
    }

    public void setBreedingNatureCount(int breedingNatureCount) {
        this.breedingNatureCount = breedingNatureCount;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setEweCategoryId(String eweCategoryId) {
        this.eweCategoryId = eweCategoryId;
    }

    public void setEweCategoryName(String eweCategoryName) {
        this.eweCategoryName = eweCategoryName;
    }

    public void setRamCategoryId(String ramCategoryId) {
        this.ramCategoryId = ramCategoryId;
    }

    public void setRamCategoryName(String ramCategoryName) {
        this.ramCategoryName = ramCategoryName;
    }

    /**
     * Because isShow starts as false, the ewe breed stays omitted unless this is called with true.
     */
    public void setShow(boolean show) {
        isShow = show;
    }
}
