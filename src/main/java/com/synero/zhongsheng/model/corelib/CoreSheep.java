/*
 * Pairs a sheep's sheepId with its sheepCode in a serializable bean; both start null and are set
 * and read as given.
 */
package com.synero.zhongsheng.model.corelib;

import java.io.Serializable;

public class CoreSheep implements Serializable {

    private String sheepId;
    private String sheepCode;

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
