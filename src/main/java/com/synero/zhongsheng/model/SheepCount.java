/*
 * Carries an ewe count and a ram count, both stored as Strings, so any parsing or number
 * formatting happens in the code that sets or reads them.
 */
package com.synero.zhongsheng.model;

public class SheepCount {

    private String eweCount;

    private String ramCount;

    public String getEweCount() {
        return eweCount;
    }

    public String getRamCount() {
        return ramCount;
    }

    public void setEweCount(String eweCount) {
        this.eweCount = eweCount;
    }

    public void setRamCount(String ramCount) {
        this.ramCount = ramCount;
    }
}
