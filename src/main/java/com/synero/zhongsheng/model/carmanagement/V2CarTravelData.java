/*
 * Holds a mutable set of readings in a plain bean where each private field has a public getter and
 * setter that read or assign it directly, with no validation, conversion or derived values. Every
 * field is a wrapper type, so a field never set reads as null, and unboxing it into a primitive
 * throws NullPointerException. There is no constructor, equals, hashCode or toString, so instances
 * are built with the implicit no-argument constructor plus setters and compare by identity.
 */
package com.synero.zhongsheng.model.carmanagement;

public class V2CarTravelData {
    private String av;
    private Float dir;
    private Float dis;
    private String gpst;
    /**
     * id is an Integer, so two ids should be compared with equals: == compares references and is
     * only reliably true inside the Integer cache range of -128 to 127.
     */
    private Integer id;
    /**
     * A Float keeps about seven significant digits: for magnitudes from 64 to 128, adjacent float
     * values are 2^-17 (about 0.0000076) apart, so 116.397128 is not held exactly and reads back
     * rounded in the sixth decimal place.
     */
    private Float lat;
    private Float lat_bi;
    /**
     * lat, lat_bi and lat_xz each pair with the lng field of the same suffix, but every setter is
     * independent, so nothing keeps a pair set together.
     */
    private Float lat_xz;
    private Float lng;
    private Float lng_bi;
    private Float lng_xz;
    private Float oil;
    private Integer p1;
    private Integer p2;
    private String photo;
    private String posinfo;
    private String recvt;
    private String state;
    private Float temp;
    /**
     * temp is a Float while temp1 to temp4 are Strings, and nothing here converts between them.
     */
    private String temp1;
    private String temp2;
    private String temp3;
    private String temp4;
    /**
     * Above 16,777,216 (2^24) a float cannot hold every whole number, so setting 16,777,217 reads
     * back as 16,777,216.
     */
    private Float totaldistance;
    private Integer veo;

    public String getAv() {
        return this.av;
    }

    public Float getDir() {
        return this.dir;
    }

    public Float getDis() {
        return this.dis;
    }

    public String getGpst() {
        return this.gpst;
    }

    public Integer getId() {
        return this.id;
    }

    public Float getLat() {
        return this.lat;
    }

    public Float getLat_bi() {
        return this.lat_bi;
    }

    public Float getLat_xz() {
        return this.lat_xz;
    }

    public Float getLng() {
        return this.lng;
    }

    public Float getLng_bi() {
        return this.lng_bi;
    }

    public Float getLng_xz() {
        return this.lng_xz;
    }

    public Float getOil() {
        return this.oil;
    }

    public Integer getP1() {
        return this.p1;
    }

    public Integer getP2() {
        return this.p2;
    }

    public String getPhoto() {
        return this.photo;
    }

    public String getPosinfo() {
        return this.posinfo;
    }

    public String getRecvt() {
        return this.recvt;
    }

    public String getState() {
        return this.state;
    }

    public Float getTemp() {
        return this.temp;
    }

    public String getTemp1() {
        return this.temp1;
    }

    public String getTemp2() {
        return this.temp2;
    }

    public String getTemp3() {
        return this.temp3;
    }

    public String getTemp4() {
        return this.temp4;
    }

    public Float getTotaldistance() {
        return this.totaldistance;
    }

    public Integer getVeo() {
        return this.veo;
    }

    public void setAv(String av) {
        this.av = av;
    }

    public void setDir(Float dir) {
        this.dir = dir;
    }

    public void setDis(Float dis) {
        this.dis = dis;
    }

    public void setGpst(String gpst) {
        this.gpst = gpst;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLat(Float lat) {
        this.lat = lat;
    }

    public void setLat_bi(Float lat_bi) {
        this.lat_bi = lat_bi;
    }

    public void setLat_xz(Float lat_xz) {
        this.lat_xz = lat_xz;
    }

    public void setLng(Float lng) {
        this.lng = lng;
    }

    public void setLng_bi(Float lng_bi) {
        this.lng_bi = lng_bi;
    }

    public void setLng_xz(Float lng_xz) {
        this.lng_xz = lng_xz;
    }

    public void setOil(Float oil) {
        this.oil = oil;
    }

    public void setP1(Integer p1) {
        this.p1 = p1;
    }

    public void setP2(Integer p2) {
        this.p2 = p2;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setPosinfo(String posinfo) {
        this.posinfo = posinfo;
    }

    public void setRecvt(String recvt) {
        this.recvt = recvt;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTemp(Float temp) {
        this.temp = temp;
    }

    public void setTemp1(String temp1) {
        this.temp1 = temp1;
    }

    public void setTemp2(String temp2) {
        this.temp2 = temp2;
    }

    public void setTemp3(String temp3) {
        this.temp3 = temp3;
    }

    public void setTemp4(String temp4) {
        this.temp4 = temp4;
    }

    public void setTotaldistance(Float totaldistance) {
        this.totaldistance = totaldistance;
    }

    public void setVeo(Integer veo) {
        this.veo = veo;
    }
}
