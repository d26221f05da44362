/*
 * Pairs a boolean state, false until set, with a string named datas, both reached through plain
 * accessors.
 */
package com.synero.zhongsheng.ui.home.monitor.model;

public class OtherBean {
    private boolean state;
    private String datas;

    public String getDatas() {
        return datas;
    }

    public boolean isState() {
        return state;
    }

    public void setDatas(String datas) {
        this.datas = datas;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
