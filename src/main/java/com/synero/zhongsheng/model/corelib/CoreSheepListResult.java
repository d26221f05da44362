/*
 * Wraps a list of Sheep; it has the same shape as SheepListResult in another package and is null
 * until set.
 */
package com.synero.zhongsheng.model.corelib;

import com.synero.zhongsheng.model.Sheep;
import java.util.List;

public class CoreSheepListResult {
    private List<Sheep> sheepList;

    public List<Sheep> getSheepList() {
        return sheepList;
    }

    public void setSheepList(List<Sheep> sheepList) {
        this.sheepList = sheepList;
    }
}
