/*
 * Wraps a list of feed branch entries. Each entry is a static nested MaterialBatchNumber holding
 * ids, branch number, names, unit codes and names, specification, a quantity and a note. The outer
 * accessors pass the list through by reference, and each entry prints as its goods name.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialBranchVo {
    /*饲料分支的列表*/
    private List<MaterialBatchNumber> materialBranchVoList;

    public List<MaterialBatchNumber> getMaterialBatchNumbers() {
        return materialBranchVoList;
    }

    public void setMaterialBatchNumbers(List<MaterialBatchNumber> materialBranchVoList) {
        this.materialBranchVoList = materialBranchVoList;
    }

    /**
     * Being static, this class can be created without an outer MaterialBranchVo instance.
     */
    public static class MaterialBatchNumber{
        private String branchNum; // 饲料分支号
        private String goodsName; /*分支名称*/
        private String materialBranchId; //饲料分支ID

        private String maxUnitCode;  // 最大单位编码
        private String maxUnitName; // 最大单位名称

        /**
         * A primitive double, so it reads 0.0 when never set.
         */
        private double minimumStorageUnit;// 最小规格
        /**
         * The quantity is a String, so parse it before any arithmetic and allow for null or
         * non-numeric text; MaterialBranchListVo stores its num as a double instead.
         */
        private String num; // 数量
        private String note; //额外字段 备注

        private String unitCode; // 数量单位编码
        private String unitName; // 数量单位名称
        private String spec; // 单位规格

        public String getBranchNum() {
            return branchNum;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public String getMaterialBranchId() {
            return materialBranchId;
        }

        public String getMaxUnitCode() {
            return maxUnitCode;
        }

        public String getMaxUnitName() {
            return maxUnitName;
        }

        public double getMinimumStorageUnit() {
            return minimumStorageUnit;
        }

        public String getNote() {
            return note;
        }

        public String getNum() {
            return num;
        }

        public String getSpec() {
            return spec;
        }

        public String getUnitCode() {
            return unitCode;
        }

        public String getUnitName() {
            return unitName;
        }

        public void setBranchNum(String branchNum) {
            this.branchNum = branchNum;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setMaterialBranchId(String materialBranchId) {
            this.materialBranchId = materialBranchId;
        }

        public void setMaxUnitCode(String maxUnitCode) {
            this.maxUnitCode = maxUnitCode;
        }

        public void setMaxUnitName(String maxUnitName) {
            this.maxUnitName = maxUnitName;
        }

        public void setMinimumStorageUnit(double minimumStorageUnit) {
            this.minimumStorageUnit = minimumStorageUnit;
        }

        public void setNote(String note) {
            this.note = note;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public void setSpec(String spec) {
            this.spec = spec;
        }

        public void setUnitCode(String unitCode) {
            this.unitCode = unitCode;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        /**
         * Returns goodsName, which is null if it was never set.
         */
        @Override
        public String toString() {
            return goodsName;
        }
    }
}
