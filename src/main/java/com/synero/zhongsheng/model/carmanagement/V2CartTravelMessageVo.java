/*
 * Carries the details of one vehicle trip request as a serializable bean: applicant and adult
 * contacts, bound device fields, planned and actual times, reimbursement settings, and a list of
 * V2CartTravelPlanVo plan entries. Each accessor reads or assigns its field directly with no
 * validation or derived values, so keeping related fields consistent is up to whoever fills the
 * object. Fields mix wrapper and primitive types, and that choice decides whether an unset field
 * reads as null or as zero or false.
 */
package com.synero.zhongsheng.model.carmanagement;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * There is no declared serialVersionUID, so the JVM derives one from the class structure; adding,
 * removing or retyping a field changes it, and instances serialized before that change then fail
 * to deserialize.
 */
public class V2CartTravelMessageVo implements Serializable {

    /**
    *车辆出行编码
    */
    private String carRouteCode;

    /**
    *是否需要成年人
    */
    private Boolean adult;

    /**
     * Date fields are stored and returned by reference: setters keep the caller's object and
     * getters hand back that same object, so mutating a Date after setting or getting it changes
     * the value held here.
     */
    private Date adultDate;

    /**
    *是否私车公用
    */
    private  boolean privateCar;
    /**
     *是否私车公用
     */
    private Byte privateCarByte;

    /**
     * mileage is a Float and reads as null until set, whereas reimMileage, price, number and
     * reimbursementType are primitive floats that read as 0.0, so for those an unset value and a
     * real zero look the same.
     */
    private Float mileage;

    /**
    *成年人名字
    */
    private String adultPeople;

    /**
    *成年人联系方式
    */
    private String adultphone;

    /**
    *申请人名字
    */
    private String remPeople;

    /**
    *申请人联系方式
    */
    private String remphone;

    /**
    *申请原因
    */
    private String carOutReason;

    /**
    *车辆绑定的iot设备
    */
    private String vhcid;

    /**
    *绑定设备密钥校验码
    */
    private String carpasskey;

    /**
    *绑定人名字
    */
    private String peopleName;

    /**
    * 绑定人联系方式
    */
    private String peoplePhone;

    /**
     *备注
     */
    private String note;

    /**
     *乘车人数
     */
    private float number;

    /**
     *计划开始时间
     */
    private Date planStartTravelTime;

    /**
     *计划结束时间
     */
    private Date planEndTravelTime;

    /**
     *实际开始时间
     */
    private Date startTravelTime;

    /**
     *实际结束时间
     */
    private Date endTravelTime;

    /**
     *车辆信息
     */
    private String carId;

    /**
     *车牌号
     */
    private String carNumber;

    /**
     *油费
     */
    private float price;

    /**
     * Holds the caller's list itself, not a copy, and is null until set; each element must be
     * Serializable for this object to serialize, which V2CartTravelPlanVo is.
     */
    private List<V2CartTravelPlanVo> v2CartTravelPlanVos;


    private String image;

    /**
     * 是否需要报销
     */
    private Boolean reimbursement;

    /**
     * 报销类型
     */
    private float reimbursementType;

    /**
     * 报销时间
     */
    private Date reimbursementDate;

    private String carDrivingRecordId;

    private String auditId;

    private float reimMileage;

    public Float getMileage() {
        return mileage;
    }

    public void setMileage(Float mileage) {
        this.mileage = mileage;
    }

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String auditId) {
        this.auditId = auditId;
    }

    public String getCarDrivingRecordId() {
        return carDrivingRecordId;
    }

    public void setCarDrivingRecordId(String carDrivingRecordId) {
        this.carDrivingRecordId = carDrivingRecordId;
    }

    /**
     * privateCarByte and the boolean privateCar are separate fields: setting one leaves the other
     * unchanged, so callers must set whichever one the reader consults, or both.
     */
    public Byte getPrivateCarByte() {
        return privateCarByte;
    }

    public void setPrivateCarByte(Byte privateCarByte) {
        this.privateCarByte = privateCarByte;
    }

    public float getReimMileage() {
        return reimMileage;
    }

    public void setReimMileage(float reimMileage) {
        this.reimMileage = reimMileage;
    }

    /**
     * isReimbursement and getReimbursement return the same Boolean field, which is null until set,
     * so a condition such as if (vo.isReimbursement()) throws NullPointerException when it was
     * never set.
     */
    public Boolean isReimbursement() {
        return reimbursement;
    }

    public Boolean getReimbursement() {
        return reimbursement;
    }

    public void setReimbursement(Boolean reimbursement) {
        this.reimbursement = reimbursement;
    }

    public float getReimbursementType() {
        return reimbursementType;
    }

    public void setReimbursementType(float reimbursementType) {
        this.reimbursementType = reimbursementType;
    }

    public Date getReimbursementDate() {
        return reimbursementDate;
    }

    public void setReimbursementDate(Date reimbursementDate) {
        this.reimbursementDate = reimbursementDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * number is a float, so it represents every whole count exactly only up to 16,777,216, and a
     * fractional value such as 2.5 comes back unchanged because nothing rounds it.
     */
    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public String getCarRouteCode() {
        return carRouteCode;
    }

    public void setCarRouteCode(String carRouteCode) {
        this.carRouteCode = carRouteCode;
    }

    /**
     * adult is a Boolean wrapper with three states: true, false, and null when unset.
     */
    public Boolean getAdult() {
        return adult;
    }

    public void setAdult(Boolean adult) {
        this.adult = adult;
    }

    public Date getAdultDate() {
        return adultDate;
    }

    public void setAdultDate(Date adultDate) {
        this.adultDate = adultDate;
    }

    /**
     * privateCar is a primitive boolean, so it reads false when never set, unlike the Boolean
     * fields adult and reimbursement.
     */
    public boolean isPrivateCar() {
        return privateCar;
    }

    public void setPrivateCar(boolean privateCar) {
        this.privateCar = privateCar;
    }

    public String getAdultPeople() {
        return adultPeople;
    }

    public void setAdultPeople(String adultPeople) {
        this.adultPeople = adultPeople;
    }

    public String getAdultphone() {
        return adultphone;
    }

    public void setAdultphone(String adultphone) {
        this.adultphone = adultphone;
    }

    public String getRemPeople() {
        return remPeople;
    }

    public void setRemPeople(String remPeople) {
        this.remPeople = remPeople;
    }

    public String getRemphone() {
        return remphone;
    }

    public void setRemphone(String remphone) {
        this.remphone = remphone;
    }

    public String getCarOutReason() {
        return carOutReason;
    }

    public void setCarOutReason(String carOutReason) {
        this.carOutReason = carOutReason;
    }

    public String getVhcid() {
        return vhcid;
    }

    public void setVhcid(String vhcid) {
        this.vhcid = vhcid;
    }

    public String getCarpasskey() {
        return carpasskey;
    }

    /**
     * Stored and returned as plain text with no checking or masking here.
     */
    public void setCarpasskey(String carpasskey) {
        this.carpasskey = carpasskey;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeoplePhone() {
        return peoplePhone;
    }

    public void setPeoplePhone(String peoplePhone) {
        this.peoplePhone = peoplePhone;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Date getPlanStartTravelTime() {
        return planStartTravelTime;
    }

    public void setPlanStartTravelTime(Date planStartTravelTime) {
        this.planStartTravelTime = planStartTravelTime;
    }

    public Date getPlanEndTravelTime() {
        return planEndTravelTime;
    }

    public void setPlanEndTravelTime(Date planEndTravelTime) {
        this.planEndTravelTime = planEndTravelTime;
    }

    public Date getStartTravelTime() {
        return startTravelTime;
    }

    public void setStartTravelTime(Date startTravelTime) {
        this.startTravelTime = startTravelTime;
    }

    public Date getEndTravelTime() {
        return endTravelTime;
    }

    public void setEndTravelTime(Date endTravelTime) {
        this.endTravelTime = endTravelTime;
    }

    public String getCarId() {
        return carId;
    }

    public void setCarId(String carId) {
        this.carId = carId;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    /**
     * Returns the stored list reference, so adding to or removing from the returned list changes
     * this object's contents.
     */
    public List<V2CartTravelPlanVo> getV2CartTravelPlanVos() {
        return v2CartTravelPlanVos;
    }

    public void setV2CartTravelPlanVos(List<V2CartTravelPlanVo> v2CartTravelPlanVos) {
        this.v2CartTravelPlanVos = v2CartTravelPlanVos;
    }
}
