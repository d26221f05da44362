/*
 * Pairs a sheep code with a check flag; the flag starts false and the code null.
 */
package com.synero.zhongsheng.p_whole.model;

public class SelectSheep {
    private String sheepCode;
    /**
     * A plain boolean, so it is never null and defaults to false.
     */
    private boolean checkState;

    public String getSheepCode() {
        return sheepCode;
    }

    public boolean isCheckState() {
        return checkState;
    }

    public void setCheckState(boolean checkState) {
        this.checkState = checkState;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
