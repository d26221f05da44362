/*
 * Holds one chart entry: a label in typeStr and three float values, allFoat, aFoat and bFoat. Each
 * value is read and written through its own getter and setter with no checks, and each float
 * starts at 0.0f until set.
 */
package com.synero.zhongsheng.model.delivery;

public class DeliveryChart {
    private float allFoat;
    private String typeStr;
    private float aFoat;

    public float getAllFoat() {
        return allFoat;
    }

    private float bFoat;

    public String getTypeStr() {
        return typeStr;
    }

    public float getaFoat() {
        return aFoat;
    }

    public float getbFoat() {
        return bFoat;
    }

    public void setAllFoat(float allFoat) {
        this.allFoat = allFoat;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public void setaFoat(float aFoat) {
        this.aFoat = aFoat;
    }

    public void setbFoat(float bFoat) {
        this.bFoat = bFoat;
    }
}
