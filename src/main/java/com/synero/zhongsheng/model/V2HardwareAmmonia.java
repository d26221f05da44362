/*
 * Plain reading record with a date and three float values; unlike User and V2CustomVo it is not
 * Serializable.
 */
package com.synero.zhongsheng.model;

import java.util.Date;

/**
 * One environment reading (humidity, temperature, ammonia) taken at date.
 */
public class V2HardwareAmmonia {
    /**
     * A mutable Date held by reference, so changing the Date passed in also changes this reading's
     * date.
     */
    private Date date;
    /**
     * Float fields default to 0.0 when unset, so a zero reading and a missing one look the same.
     */
    private float humidity;
    private float temperature;
    private float ammonia;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public float getHumidity() {
        return humidity;
    }

    public void setHumidity(float humidity) {
        this.humidity = humidity;
    }

    public float getTemperature() {
        return temperature;
    }

    public void setTemperature(float temperature) {
        this.temperature = temperature;
    }

    public float getAmmonia() {
        return ammonia;
    }

    public void setAmmonia(float ammonia) {
        this.ammonia = ammonia;
    }
}
