/*
 * Pairs a lamb's sheep code with a body-type text, and ExceptionInData keeps a list of these. Both
 * fields are null until their setters run.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

public class ExceptionLamb {

    private String lambSheepCode;
    private String bodyTypeStr;

    public String getBodyTypeStr() {
        return bodyTypeStr;
    }

    public String getLambSheepCode() {
        return lambSheepCode;
    }

    public void setBodyTypeStr(String bodyTypeStr) {
        this.bodyTypeStr = bodyTypeStr;
    }

    public void setLambSheepCode(String lambSheepCode) {
        this.lambSheepCode = lambSheepCode;
    }
}
