/*
 * Carries the response of a ram and ewe inbreeding query as a list of per-ram entries. Each entry
 * holds the ram's details and its own nested list of per-ewe results. Only plain getters and
 * setters move the data, with no checks. The entry bean is a non-static inner class, so creating
 * one from outside needs an enclosing MatingRamWithEweResult instance.
 */
package com.synero.zhongsheng.ui.inbreeding.model;

import java.util.ArrayList;
import java.util.List;

public class MatingRamWithEweResult {



    /**
     * Null until set, unlike the inner ewe list, which has a default; callers must check it before
     * iterating.
     */
    private List<MatingRamWithEweResultBean> matingRamWithEweResultList;

    public List<MatingRamWithEweResultBean> getMatingRamWithEweResultList() {
        return matingRamWithEweResultList;
    }

    public void setMatingRamWithEweResultList(List<MatingRamWithEweResultBean> matingRamWithEweResultList) {
        this.matingRamWithEweResultList = matingRamWithEweResultList;
    }

    public class MatingRamWithEweResultBean{

        /**
         最后配种时间
         */
        private Long lastBreedingTime;
        /**
         基因评分等级
         */
        private  Integer  qualityGrade;
        /**
         公羊近交系数
         */
        private Float  ramCoefficient;
        /**
         品种名称
         */
        private  String sheepCategoryName;
        /**
         公羊ID
         */
        private  String sheepCode;

        /**
         * Starts as an empty list, so reading it gives null only if the setter is handed null.
         * Unlike the other fields it is package-private.
         */
        List<MatingEweJsonResult> matingEweJsonResultList = new ArrayList<>();


        public Long getLastBreedingTime() {
            return lastBreedingTime;
        }

        public List<MatingEweJsonResult> getMatingEweJsonResultList() {
            return matingEweJsonResultList;
        }

        public Integer getQualityGrade() {
            return qualityGrade;
        }

        public Float getRamCoefficient() {
            return ramCoefficient;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public void setLastBreedingTime(Long lastBreedingTime) {
            this.lastBreedingTime = lastBreedingTime;
        }

        /**
         * Stores the given reference rather than copying the elements, so later changes to the
         * passed list show through here.
         */
        public void setMatingEweJsonResultList(List<MatingEweJsonResult> matingEweJsonResultList) {
            this.matingEweJsonResultList = matingEweJsonResultList;
        }

        public void setQualityGrade(Integer qualityGrade) {
            this.qualityGrade = qualityGrade;
        }

        public void setRamCoefficient(Float ramCoefficient) {
            this.ramCoefficient = ramCoefficient;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }
    }
}
