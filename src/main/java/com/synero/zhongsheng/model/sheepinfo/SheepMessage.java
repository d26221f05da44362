/*
 * Gathers descriptive data around a Sheep object: its source batch, its shed and fold, its origin
 * and trait descriptions, breeding and embryo codes, several int type codes, a category name, a
 * comma-separated pedigree, the codes it was traced from, foster details and a download flag.
 * SheepInfoResult carries it as the main part of a sheep's detail. All members are plain fields
 * with direct accessors, so whoever fills the object does any formatting, such as for pedigree or
 * stringDate.
 */
package com.synero.zhongsheng.model.sheepinfo;

import com.synero.zhongsheng.model.Sheep;

import java.util.Date;
import java.util.List;

public class SheepMessage  {

    /**
     * The Sheep is stored by reference; the other fields add display values next to it, and
     * nothing here keeps them consistent with it.
     */
    private Sheep sheep;

    //来源 batch + 填写
    private String batchName;

    //现场 shed + fold
    private String shed;

    /**
     * fold is kept separate from shed, so a caller that shows the location joins the two itself,
     * for example shed "A" and fold "3".
     */
    private String fold;

    //产地
    private String producingArea;

    //背毛
    private String backHair;

    //奶乳房类型
    private String breastType;

    //尾型
    private String tailType;

    //育种种类
    private Byte breedingType;

    //胚胎种类
    private Byte embryoType;

    /**
     * sheepCoreType, sheepGrowthType, sheepBigType and sheepCore are primitive ints, so unset
     * values read as 0, while breedingType and embryoType read as null.
     */
    private int sheepCoreType;

    private int sheepGrowthType;

    /**
     * Holds a date as text that is already formatted when it is set; it is not derived from any
     * Date field here.
     */
    private String stringDate;

    private int sheepBigType;

    private String sheepCategoryName;

    private int sheepCore;

    //血统 逗号分割
    private String pedigree;

    //从哪个羊谱系追溯而来
    private List<String> sheepCodeList;

    //寄养日期
    private Date fosterDate;

    //寄养母羊的耳号
    private String fosterEweCode;

    //传递下载之类
    private boolean addDownload;

    public String getBackHair() {
        return backHair;
    }

    public String getBatchName() {
        return batchName;
    }

    public String getBreastType() {
        return breastType;
    }

    public Byte getBreedingType() {
        return breedingType;
    }

    public Byte getEmbryoType() {
        return embryoType;
    }

    public String getFold() {
        return fold;
    }

    public Date getFosterDate() {
        return fosterDate;
    }

    public String getFosterEweCode() {
        return fosterEweCode;
    }

    /**
     * Returns the comma-separated text as stored, for example "a,b,c"; the caller splits it on
     * commas if needed.
     */
    public String getPedigree() {
        return pedigree;
    }

    public String getProducingArea() {
        return producingArea;
    }

    public String getShed() {
        return shed;
    }

    public Sheep getSheep() {
        return sheep;
    }

    public int getSheepBigType() {
        return sheepBigType;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it alter this object; it
     * is null if never set.
     */
    public List<String> getSheepCodeList() {
        return sheepCodeList;
    }

    public int getSheepCore() {
        return sheepCore;
    }

    public int getSheepCoreType() {
        return sheepCoreType;
    }

    public int getSheepGrowthType() {
        return sheepGrowthType;
    }

    public String getStringDate() {
        return stringDate;
    }

    public String getTailType() {
        return tailType;
    }

    /**
     * Defaults to false; only setAddDownload changes it.
     */
    public boolean isAddDownload() {
        return addDownload;
    }

    public void setAddDownload(boolean addDownload) {
        this.addDownload = addDownload;
    }

    public void setBackHair(String backHair) {
        this.backHair = backHair;
    }

    public void setBatchName(String batchName) {
        this.batchName = batchName;
    }

    public void setBreastType(String breastType) {
        this.breastType = breastType;
    }

    public void setBreedingType(Byte breedingType) {
        this.breedingType = breedingType;
    }

    public void setEmbryoType(Byte embryoType) {
        this.embryoType = embryoType;
    }

    public void setFold(String fold) {
        this.fold = fold;
    }

    public void setFosterDate(Date fosterDate) {
        this.fosterDate = fosterDate;
    }

    public void setFosterEweCode(String fosterEweCode) {
        this.fosterEweCode = fosterEweCode;
    }

    public void setPedigree(String pedigree) {
        this.pedigree = pedigree;
    }

    public void setProducingArea(String producingArea) {
        this.producingArea = producingArea;
    }

    public void setShed(String shed) {
        this.shed = shed;
    }

    public void setSheep(Sheep sheep) {
        this.sheep = sheep;
    }

    public void setSheepBigType(int sheepBigType) {
        this.sheepBigType = sheepBigType;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCodeList(List<String> sheepCodeList) {
        this.sheepCodeList = sheepCodeList;
    }

    public void setSheepCore(int sheepCore) {
        this.sheepCore = sheepCore;
    }

    public void setSheepCoreType(int sheepCoreType) {
        this.sheepCoreType = sheepCoreType;
    }

    public void setSheepGrowthType(int sheepGrowthType) {
        this.sheepGrowthType = sheepGrowthType;
    }

    public void setStringDate(String stringDate) {
        this.stringDate = stringDate;
    }

    public void setTailType(String tailType) {
        this.tailType = tailType;
    }
}
