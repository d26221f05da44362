/*
 * Wraps a single sheep code string as a response body.
 */
package com.synero.zhongsheng.vo.code;

public class SheepCodeResult {

    private String sheepCode;

    public String getSheepCode() {
        return sheepCode;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
