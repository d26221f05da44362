/*
 * Wraps a list of per-sheep production-spacing summaries. Each summary holds the sheep's code and
 * category, a growth status, an average spacing value and the list of ProductionSpacing records it
 * covers. It also holds two flags, isCheck and showState, that callers set directly. Nothing is
 * computed here: averageSpacingTime and produceCount are stored as given and are not tied to the
 * list's contents by this code.
 */
package com.synero.zhongsheng.ui.breed.embryotransfer.model;

import java.util.List;

public class ProductionSpacingAnalysisVoResult {
    private List<ProductionSpacingAnalysisVo> productionSpacingAnalysisVoList;

    public List<ProductionSpacingAnalysisVo> getProductionSpacingAnalysisVoList() {
        return productionSpacingAnalysisVoList;
    }

    public void setProductionSpacingAnalysisVoList(List<ProductionSpacingAnalysisVo> productionSpacingAnalysisVoList) {
        this.productionSpacingAnalysisVoList = productionSpacingAnalysisVoList;
    }

    public static class ProductionSpacingAnalysisVo{
        /**
         * Nullable Long that stays null until set.
         */
        private Long averageSpacingTime;
        /**
         * Boxed Byte, so null means unset, which is distinct from 0.
         */
        private Byte growthStatus;
        /**
         * Exposed through isCheck() and setCheck(), so bean-style tools see the property as
         * "check", not "isCheck".
         */
        private boolean isCheck;
        private int produceCount;
        /**
         * Package-private, so classes in this package can read or replace the list without going
         * through the accessors.
         */
        List<ProductionSpacing> productionSpacingList;
        private String sheepCategoryName;
        private String sheepCode;
        /**
         * Public, so it can be changed directly as well as through setShowState. Both paths write
         * the same field.
         */
        public boolean showState;

        public Long getAverageSpacingTime() {
            return averageSpacingTime;
        }

        public Byte getGrowthStatus() {
            return growthStatus;
        }

        public int getProduceCount() {
            return produceCount;
        }

        public List<ProductionSpacing> getProductionSpacingList() {
            return productionSpacingList;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public boolean isCheck() {
            return isCheck;
        }

        public boolean isShowState() {
            return showState;
        }

        public void setAverageSpacingTime(Long averageSpacingTime) {
            this.averageSpacingTime = averageSpacingTime;
        }

        public void setCheck(boolean check) {
            isCheck = check;
        }

        public void setGrowthStatus(Byte growthStatus) {
            this.growthStatus = growthStatus;
        }

        public void setProduceCount(int produceCount) {
            this.produceCount = produceCount;
        }

        public void setProductionSpacingList(List<ProductionSpacing> productionSpacingList) {
            this.productionSpacingList = productionSpacingList;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }

        public void setShowState(boolean showState) {
            this.showState = showState;
        }
    }
}
