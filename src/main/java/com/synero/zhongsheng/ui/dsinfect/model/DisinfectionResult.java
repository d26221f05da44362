/*
 * Holds a list of disinfection records built by deserialising a response body. Each record carries
 * the shed or passageway, the goods used, the dose, the person's name, the time, a type byte and
 * an inner/outer flag. Every field is a boxed type, so a value missing from the data stays null
 * instead of becoming 0.
 */
package com.synero.zhongsheng.ui.dsinfect.model;

import java.util.Date;
import java.util.List;

/**
 * 返回消毒记录
 */

public class DisinfectionResult {

    /**
     * Null until set, for example when the response has no list.
     */
    private List<Disinfection> disinfectionList;

    /**
     * Plain per-record holder with a getter and setter for each field, so a JSON mapper can fill
     * it. The inner/outer flag and passageway name go together: a screen that shows a passageway
     * instead of a shed reads both.
     */
    public static class Disinfection {
        private String shedName;
        private String goodsName;
        private Float dose;
        private String realName;
        private Date time;
        private Byte type;
        private Byte innerOuter; //圈舍内外消毒标识
        private String passagewayName;

        /**
         * Returns null when the flag was not present, so callers comparing it to a number must
         * check for null first.
         */
        public Byte getInnerOuter() {
            return innerOuter;
        }

        public void setInnerOuter(Byte innerOuter) {
            this.innerOuter = innerOuter;
        }

        public String getPassagewayName() {
            return passagewayName;
        }

        public void setPassagewayName(String passagewayName) {
            this.passagewayName = passagewayName;
        }

        public String getShedName() {
            return shedName;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public Float getDose() {
            return dose;
        }

        public void setDose(Float dose) {
            this.dose = dose;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public Date getTime() {
            return time;
        }

        public void setTime(Date time) {
            this.time = time;
        }

        public Byte getType() {
            return type;
        }

        public void setType(Byte type) {
            this.type = type;
        }

    }


    public List<Disinfection> getDisinfectionList() {
        return disinfectionList;
    }

    public void setDisinfectionList(List<Disinfection> disinfectionList) {
        this.disinfectionList = disinfectionList;
    }

}
