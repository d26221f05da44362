/*
 * Wraps a list of FodderTypeOfDay entries, null until set and kept by reference.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class MaterialData {
    private List<FodderTypeOfDay> fodderTypeOfDays;

    public List<FodderTypeOfDay> getFodderTypeOfDays() {
        return fodderTypeOfDays;
    }

    public void setFodderTypeOfDays(List<FodderTypeOfDay> fodderTypeOfDays) {
        this.fodderTypeOfDays = fodderTypeOfDays;
    }
}
