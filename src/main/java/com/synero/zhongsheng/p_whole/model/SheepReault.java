/*
 * Wraps a single Sheep object, null until set, for one-sheep results.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.model.Sheep;

public class SheepReault {
    private Sheep sheep;

    public Sheep getSheep() {
        return sheep;
    }

    public void setSheep(Sheep sheep) {
        this.sheep = sheep;
    }
}
