/*
 * Represents a path point as three strings: a coordinate string and two address strings. The class
 * does not parse the coordinate or validate any field.
 */
package com.synero.zhongsheng.model.carmanagement;

/**
 * 路径坐标点
 *
 */
public class PathPoint {

    /**
     * The coordinate is kept as one string, so any splitting into separate parts must be done
     * outside this class.
     */
    private String coordPoint;

    private String addressStr;

    private String desAddress;

    public String getAddressStr() {
        return addressStr;
    }

    public String getCoordPoint() {
        return coordPoint;
    }

    public String getDesAddress() {
        return desAddress;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public void setCoordPoint(String coordPoint) {
        this.coordPoint = coordPoint;
    }

    public void setDesAddress(String desAddress) {
        this.desAddress = desAddress;
    }
}
