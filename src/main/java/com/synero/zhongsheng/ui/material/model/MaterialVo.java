/*
 * Wraps a list of id-and-name material entries as a bean whose list property is exposed through
 * getMaterials and setMaterials.
 */
package com.synero.zhongsheng.ui.material.model;

import java.util.List;

public class MaterialVo {

    private List<Material> materialVoList;

    public List<Material> getMaterials() {
        return materialVoList;
    }

    public void setMaterials(List<Material> materialVoList) {
        this.materialVoList = materialVoList;
    }

    /**
     * Material is a non-static inner class, so each Material needs an enclosing MaterialVo
     * instance to be created, as in outer.new Material().
     */
    public class Material {

        private String materialId;
        private String materialName;

        public String getMaterialId() {
            return materialId;
        }

        public String getMaterialName() {
            return materialName;
        }

        public void setMaterialId(String materialId) {
            this.materialId = materialId;
        }

        public void setMaterialName(String materialName) {
            this.materialName = materialName;
        }
    }
}
