/*
 * Wraps a list of Material entries from the same package; the list is null until set.
 */
package com.synero.zhongsheng.model.material;

import java.util.List;

public class MaterialListResult {
    private List<Material> materialList;

    public List<Material> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<Material> materialList) {
        this.materialList = materialList;
    }
}
