/*
 * Holds a list of ewe entries, each with pen and shed names, an ear code, a time, a type code, a
 * coefficient and a check flag, with no logic of its own. The outer class only wraps the list, and
 * every value lives in the nested bean.
 */
package com.synero.zhongsheng.ui.breed.artificialinsemination.model;

import java.util.List;

public class EstrusMatchingRam {

    /**
     * Null until setEstrusEweList runs; the getter returns this same list, not a copy.
     */
    private List<EstrusEweListBean> estrusEweList;

    public List<EstrusEweListBean> getEstrusEweList() {
        return estrusEweList;
    }

    public void setEstrusEweList(List<EstrusEweListBean> estrusEweList) {
        this.estrusEweList = estrusEweList;
    }

    public static class EstrusEweListBean {
        private String foldName;
        private String eweCode;
        private String shedName;
        private long estrusTime;
        private int estrusType;
        /**
         * Boxed, so it may be null where the primitive fields beside it default to zero; unboxing
         * a null here into a float throws NullPointerException.
         */
        private Float EweCoefficient;
        /**
         * Defaults to false and changes only through setCheckState.
         */
        private boolean checkState;

        public long getEstrusTime() {
            return estrusTime;
        }

        public int getEstrusType() {
            return estrusType;
        }

        public String getEweCode() {
            return eweCode;
        }

        public Float getEweCoefficient() {
            return EweCoefficient;
        }

        public String getFoldName() {
            return foldName;
        }

        public String getShedName() {
            return shedName;
        }

        public boolean isCheckState() {
            return checkState;
        }

        public void setCheckState(boolean checkState) {
            this.checkState = checkState;
        }

        public void setEstrusTime(long estrusTime) {
            this.estrusTime = estrusTime;
        }

        public void setEstrusType(int estrusType) {
            this.estrusType = estrusType;
        }

        public void setEweCode(String eweCode) {
            this.eweCode = eweCode;
        }

        public void setEweCoefficient(Float EweCoefficient) {
            this.EweCoefficient = EweCoefficient;
        }

        public void setFoldName(String foldName) {
            this.foldName = foldName;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }
    }
}
