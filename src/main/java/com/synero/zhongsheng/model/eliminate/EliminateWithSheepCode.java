/*
 * Extends the Eliminate record with the sheep's code and a boolean selection flag that starts
 * false.
 */
package com.synero.zhongsheng.model.eliminate;

import com.synero.zhongsheng.model.Eliminate;

public class EliminateWithSheepCode extends Eliminate {
    private String sheepCode;
    private boolean selected = false;

    public String getSheepCode() {
        return sheepCode;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
