/*
 * Wraps one V2HardwareAmmoniaVo, which is stored and returned unchanged and is null until set.
 */
package com.synero.zhongsheng.model;

public class HardWareResult {
    private V2HardwareAmmoniaVo v2HardwareAmmoniaVo;

    public V2HardwareAmmoniaVo getV2HardwareAmmoniaVo() {
        return v2HardwareAmmoniaVo;
    }

    public void setV2HardwareAmmoniaVo(V2HardwareAmmoniaVo v2HardwareAmmoniaVo) {
        this.v2HardwareAmmoniaVo = v2HardwareAmmoniaVo;
    }
}
