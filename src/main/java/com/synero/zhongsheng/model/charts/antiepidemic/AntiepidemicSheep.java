/*
 * Is the leaf of the anti-epidemic shed and fold tree, holding a sheep's id and code as two
 * separate strings with no check between them.
 */
package com.synero.zhongsheng.model.charts.antiepidemic;

public class AntiepidemicSheep {
    private String sheepCode;
    private String sheepId;

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }
}
