/*
 * Wraps a list of Sheep in a field named sheeps, null until set, mirroring SheepListResult.
 */
package com.synero.zhongsheng.model.other;

import com.synero.zhongsheng.model.Sheep;
import java.util.List;

public class SheepResult {
    private List<Sheep> sheeps;

    public List<Sheep> getSheeps() {
        return sheeps;
    }

    public void setSheeps(List<Sheep> sheeps) {
        this.sheeps = sheeps;
    }
}
