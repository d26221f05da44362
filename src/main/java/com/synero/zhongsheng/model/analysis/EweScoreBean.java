/*
 * Holds a list of ewe performance rows, each giving a sheep code, category, shed and fold with one
 * double performance score. The outer list is null until set. The nested class is static, so rows
 * can be created on their own without an outer instance.
 */
package com.synero.zhongsheng.model.analysis;

import java.util.List;

public class EweScoreBean {
    private List<EwePerformanceListBean> ewePerformanceList;

    public List<EwePerformanceListBean> getEwePerformanceList() {
        return ewePerformanceList;
    }

    public void setEwePerformanceList(List<EwePerformanceListBean> ewePerformanceList) {
        this.ewePerformanceList = ewePerformanceList;
    }

    public static class EwePerformanceListBean {
        private String foldName;
        /**
         * performance is a primitive double, so a row whose score was never set reads 0.0, which
         * cannot be told apart from a real zero score.
         */
        private double performance;
        private String shedName;
        private String sheepCategoryName;
        private String sheepCode;

        public String getFoldName() {
            return foldName;
        }

        public double getPerformance() {
            return performance;
        }

        public String getShedName() {
            return shedName;
        }

        public String getSheepCategoryName() {
            return sheepCategoryName;
        }

        public String getSheepCode() {
            return sheepCode;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setPerformance(double performance) {
            this.performance = performance;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public void setSheepCategoryName(String sheepCategoryName) {
            this.sheepCategoryName = sheepCategoryName;
        }

        public void setSheepCode(String sheepCode) {
            this.sheepCode = sheepCode;
        }
    }
}
