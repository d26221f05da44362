/*
 * Holds one lamb code as a string, which is null until set.
 */
package com.synero.zhongsheng.model;

public class LambInfo {
    private String lambCode;

    public String getLambCode() {
        return lambCode;
    }

    public void setLambCode(String lambCode) {
        this.lambCode = lambCode;
    }
}
