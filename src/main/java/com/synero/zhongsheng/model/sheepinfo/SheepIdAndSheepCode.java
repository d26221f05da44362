/*
 * Pairs a lamb id with a lamb code; both are plain strings that are set and read directly and are
 * null until assigned.
 */
package com.synero.zhongsheng.model.sheepinfo;

public class SheepIdAndSheepCode {

    private String lambId;

    private String lambCode;

    public String getLambCode() {
        return lambCode;
    }

    public String getLambId() {
        return lambId;
    }

    public void setLambCode(String lambCode) {
        this.lambCode = lambCode;
    }

    public void setLambId(String lambId) {
        this.lambId = lambId;
    }
}
