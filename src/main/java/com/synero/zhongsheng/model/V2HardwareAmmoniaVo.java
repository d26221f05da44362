/*
 * Carries one set of ammonia, humidity and temperature readings with a device state flag, plus a
 * list of V2HardwareAmmonia entries, as plain get/set pairs with no logic.
 */
package com.synero.zhongsheng.model;

import java.util.List;

public class V2HardwareAmmoniaVo {

    /**
     * The three readings are primitive floats, so an unset reading returns 0.0 and cannot be told
     * apart from a real zero. hardwareState is boxed and may be null.
     */
    private float ammonia;
    private Integer hardwareState;  //0 正常、1故障
    private float humidity;
    private float temperature;
    private List<V2HardwareAmmonia> v2HardwareAmmoniaList;

    public float getAmmonia() {
        return ammonia;
    }

    public Integer getHardwareState() {
        return hardwareState;
    }

    public float getHumidity() {
        return humidity;
    }

    public float getTemperature() {
        return temperature;
    }

    public List<V2HardwareAmmonia> getV2HardwareAmmoniaList() {
        return v2HardwareAmmoniaList;
    }

    public void setAmmonia(float ammonia) {
        this.ammonia = ammonia;
    }

    public void setHardwareState(Integer hardwareState) {
        this.hardwareState = hardwareState;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    /**
     * Keeps the caller's list reference itself, so later changes to that list show through the
     * getter.
     */
    public void setV2HardwareAmmoniaList(List<V2HardwareAmmonia> v2HardwareAmmoniaList) {
        this.v2HardwareAmmoniaList = v2HardwareAmmoniaList;
    }
}
