/*
 * Describes one car record: ids, carNumber, model, brand, colour, mannedNumber, a private-car
 * code, the owning userId, and creation and update times. It implements Serializable, and
 * V2CarMessageResult wraps a list of these. toString returns only carNumber, so any place that
 * shows these objects through toString, such as a list display, shows the car numbers.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.io.Serializable;
import java.util.Date;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding or
 * removing members changes that value, and forms serialised before the change will no longer
 * deserialise.
 */
public class V2CarMassageVo implements Serializable {

    private String vhcid;
    private String carId;
    private String carNumber;
    private String carModel;
    private String carBrand;
    private String carColour;
    private Date createTime;
    private Date updateTime;
    /**
     * mannedNumber is a nullable Integer, so an unset count reads as null rather than 0.
     */
    private Integer mannedNumber;
    /**
     * isPrivateCar is a Byte code, not a boolean, and its getter keeps the is prefix as
     * getIsPrivateCar(), so accessor-based mappers name the property isPrivateCar.
     */
    private Byte isPrivateCar;
    private String userId;

    private String carpasskey;

    private String pregnancy_screening;

    public String getCarBrand() {
        return carBrand;
    }

    public String getCarColour() {
        return carColour;
    }

    public String getCarId() {
        return carId;
    }

    public String getCarModel() {
        return carModel;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getCarpasskey() {
        return carpasskey;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public Byte getIsPrivateCar() {
        return isPrivateCar;
    }

    public Integer getMannedNumber() {
        return mannedNumber;
    }

    public String getPregnancy_screening() {
        return pregnancy_screening;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getVhcid() {
        return vhcid;
    }

    public void setCarBrand(String carBrand) {
        this.carBrand = carBrand;
    }

    public void setCarColour(String carColour) {
        this.carColour = carColour;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public void setCarModel(String carModel) {
        this.carModel = carModel;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public void setCarpasskey(String carpasskey) {
        this.carpasskey = carpasskey;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setIsPrivateCar(Byte isPrivateCar) {
        this.isPrivateCar = isPrivateCar;
    }

    public void setMannedNumber(Integer mannedNumber) {
        this.mannedNumber = mannedNumber;
    }

    public void setPregnancy_screening(String pregnancy_screening) {
        this.pregnancy_screening = pregnancy_screening;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setVhcid(String vhcid) {
        this.vhcid = vhcid;
    }

    /**
     * Returns carNumber, which is null until it is set, so code that calls a method on the result,
     * such as length(), gets a NullPointerException for a car without a number.
     */
    @Override
    public String toString() {
        return carNumber;
    }

}
