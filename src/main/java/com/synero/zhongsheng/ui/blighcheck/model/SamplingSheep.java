/*
 * Mutable bean for one sampled sheep: three strings and a boolean, each with a getter and setter
 * pair. The strings start null and state starts false until set. No setter checks its input, so
 * empty or null values are kept as given.
 */
package com.synero.zhongsheng.ui.blighcheck.model;

public class SamplingSheep {
    private  String samplingNum;
    private  String sheepCode;
    private  String sheepId;
    private  boolean state;

    public String getSamplingNum() {
        return samplingNum;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    public boolean isState() {
        return state;
    }

    public void setSamplingNum(String samplingNum) {
        this.samplingNum = samplingNum;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
