/*
 * Holds one vehicle location snapshot: three coordinate pairs (lat/lng, lat_xz/lng_xz and
 * baidu_lat_xz/baidu_lng_xz), direct, speed, distance values, several oil readings, an online
 * flag, free-text info and stop values. CarLocationResult wraps one of these. Every numeric field
 * is a boxed Float, so a reading that was never set stays null rather than 0, and callers must
 * check for null before unboxing.
 */
package com.synero.zhongsheng.model.carmanagement;

public class V2CarLocationData {

    private Float alt;

    private Float av;

    /**
     * The three coordinate pairs are filled separately, and the class does no conversion between
     * them, so whoever builds the object must set each pair it needs.
     */
    private Float baidu_lat_xz;

    private Float baidu_lng_xz;

    /**
     * 方向
     */
    private Float direct;

    private Float distance;

    private String info;

    /**
     * 是否在线
     */
    private Boolean isOnline;

    /**
     * A Float keeps single precision, about seven significant digits, so a coordinate such as
     * 116.403874 keeps only roughly five decimal places.
     */
    private Float lat;

    private Float lat_xz;

    private Float lng;

    private Float lng_xz;

    /**
     * oil, oil1, oil2, oilMN1 and oilMN2 are independent nullable readings, and nothing here
     * derives one from another or adds them up.
     */
    private Float oil;

    private Float oil2;

    private Float oil1;

    private Float oilMN1;

    private Float oilMN2;

    private Float speed;

    /**
     * stopDefDis, stopDefLat and stopDefLng are separate Floats, with no check that they are set
     * together.
     */
    private Float stopDefDis;

    private Float stopDefLat;

    private Float stopDefLng;

    /**
     * totalDis and distance are both set from outside, and neither is computed from the other.
     */
    private Float totalDis;

    /**
     * vhcofflinemin is a nullable Float like the rest; it is not checked against the isOnline
     * flag.
     */
    private Float vhcofflinemin;

    public Float getAlt() {
        return alt;
    }

    public Float getAv() {
        return av;
    }

    public Float getBaidu_lat_xz() {
        return baidu_lat_xz;
    }

    public Float getBaidu_lng_xz() {
        return baidu_lng_xz;
    }

    public Float getDirect() {
        return direct;
    }

    public Float getDistance() {
        return distance;
    }

    public String getInfo() {
        return info;
    }

    public Float getLat() {
        return lat;
    }

    public Float getLat_xz() {
        return lat_xz;
    }

    public Float getLng() {
        return lng;
    }

    public Float getLng_xz() {
        return lng_xz;
    }

    public Float getOil() {
        return oil;
    }

    public Float getOil1() {
        return oil1;
    }

    public Float getOil2() {
        return oil2;
    }

    public Float getOilMN1() {
        return oilMN1;
    }

    public Float getOilMN2() {
        return oilMN2;
    }

    /**
     * The field isOnline is read through getOnline(), so accessor-based mappers see the property
     * as online; as a Boolean it returns null when unknown, and unboxing it in a condition then
     * throws NullPointerException.
     */
    public Boolean getOnline() {
        return isOnline;
    }

    public Float getSpeed() {
        return speed;
    }

    public Float getStopDefDis() {
        return stopDefDis;
    }

    public Float getStopDefLat() {
        return stopDefLat;
    }

    public Float getStopDefLng() {
        return stopDefLng;
    }

    public Float getTotalDis() {
        return totalDis;
    }

    public Float getVhcofflinemin() {
        return vhcofflinemin;
    }

    public void setAlt(Float alt) {
        this.alt = alt;
    }

    public void setAv(Float av) {
        this.av = av;
    }

    public void setBaidu_lat_xz(Float baidu_lat_xz) {
        this.baidu_lat_xz = baidu_lat_xz;
    }

    public void setBaidu_lng_xz(Float baidu_lng_xz) {
        this.baidu_lng_xz = baidu_lng_xz;
    }

    public void setDirect(Float direct) {
        this.direct = direct;
    }

    public void setDistance(Float distance) {
        this.distance = distance;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public void setLat_xz(Float lat_xz) {
        this.lat_xz = lat_xz;
    }

    public void setLng(Float lng) {
        this.lng = lng;
    }

    public void setLng_xz(Float lng_xz) {
        this.lng_xz = lng_xz;
    }

    public void setOil(Float oil) {
        this.oil = oil;
    }

    public void setOil1(Float oil1) {
        this.oil1 = oil1;
    }

    public void setOil2(Float oil2) {
        this.oil2 = oil2;
    }

    public void setOilMN1(Float oilMN1) {
        this.oilMN1 = oilMN1;
    }

    public void setOilMN2(Float oilMN2) {
        this.oilMN2 = oilMN2;
    }

    public void setOnline(Boolean online) {
        isOnline = online;
    }

    public void setSpeed(Float speed) {
        this.speed = speed;
    }

    public void setStopDefDis(Float stopDefDis) {
        this.stopDefDis = stopDefDis;
    }

    public void setStopDefLat(Float stopDefLat) {
        this.stopDefLat = stopDefLat;
    }

    public void setStopDefLng(Float stopDefLng) {
        this.stopDefLng = stopDefLng;
    }

    public void setTotalDis(Float totalDis) {
        this.totalDis = totalDis;
    }

    public void setVhcofflinemin(Float vhcofflinemin) {
        this.vhcofflinemin = vhcofflinemin;
    }
}
