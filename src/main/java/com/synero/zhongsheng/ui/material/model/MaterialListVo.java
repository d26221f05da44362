/*
 * Wraps a list of material entries. Each entry is an inner MaterialListVoBean with a name, a
 * current quantity and its list of MaterialBranchListVo branches, all passed through plain
 * accessors.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialListVo {

    private List<MaterialListVoBean> materialListVoList;

    public List<MaterialListVoBean> getMaterialListVoList() {
        return materialListVoList;
    }

    public void setMaterialListVoList(List<MaterialListVoBean> materialListVoList) {
        this.materialListVoList = materialListVoList;
    }

    //饲料列表
    public class MaterialListVoBean {
        /**
         * Being an inner class, this bean needs an enclosing MaterialListVo instance; currentNum
         * is a double that reads 0.0 when unset.
         */
        private double currentNum; // 当前数量
        /**
         * The branch list is stored by reference and may be null, and nothing here checks it
         * against currentNum.
         */
        private List<MaterialBranchListVo> materialBranchListVoList; // 饲料分支列表
        private String materialName; // 饲料名称

        public double getCurrentNum() {
            return currentNum;
        }

        public List<MaterialBranchListVo> getMaterialBranchListVoList() {
            return materialBranchListVoList;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setCurrentNum(double currentNum) {
            this.currentNum = currentNum;
        }

        public void setMaterialBranchListVoList(List<MaterialBranchListVo> materialBranchListVoList) {
            this.materialBranchListVoList = materialBranchListVoList;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }
}
