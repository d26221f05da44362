/*
 * Describes one plan entry as a serializable bean holding a place name, type, sort position,
 * image, coordinate text and mileage, each read and written directly with no checks.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.io.Serializable;

public class V2CartTravelPlanVo implements Serializable {

    /**
    *地点名称
    */
    private String planPlace;

    /**
    *地点类型
    */
    private int  mapType;
    /**
     *排序
     */
    private int  order;
    /**
     *图片
     */
    private String  image;

    /**
     *坐标
     */
    private String coordinate;

    /**
     *里程数
     */
    private float number;

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    /**
     * The coordinate is kept as unparsed text, so any string is accepted.
     */
    public String getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(String coordinate) {
        this.coordinate = coordinate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getPlanPlace() {
        return planPlace;
    }

    public void setPlanPlace(String planPlace) {
        this.planPlace = planPlace;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
    }

    /**
     * order is a plain int that defaults to 0, and nothing here sorts by it, so entries whose
     * order was never set all tie at 0.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
