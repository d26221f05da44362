/*
 * Nested data holder for a sheep's fleece results: the outer bean wraps one shearing summary. That
 * summary holds a birth time and a list of per-shearing entries. Each entry carries an id, exec
 * and next-exec times, weights, several length and fineness measures, text attributes, a display
 * name and an executor. Every level is a plain getter/setter pair with no logic, so readers must
 * walk outer bean, then summary, then list, checking for null at each object level.
 */
package com.synero.zhongsheng.ui.sheepinfo.model;

import java.util.List;

public class SheepInfoCashmereBean {

    /**
     * Null until set; callers reading getSheepShearingVo() must check it before descending.
     */
    private SheepShearingVoBean sheepShearingVo;

    public SheepShearingVoBean getSheepShearingVo() {
        return sheepShearingVo;
    }

    public void setSheepShearingVo(SheepShearingVoBean sheepShearingVo) {
        this.sheepShearingVo = sheepShearingVo;
    }

    /**
     * Static nested class, so it holds no reference to an enclosing SheepInfoCashmereBean and can
     * be built on its own.
     */
    public static class SheepShearingVoBean {

        /**
         * Primitive long that starts at 0; the class applies no unit or epoch of its own.
         */
        private long birthTime;
        /**
         * Stored by reference and may be null or empty; each element is one shearing entry.
         */
        private List<ShearingWithDisplayNameListBean> shearingWithDisplayNameList;

        public long getBirthTime() {
            return birthTime;
        }

        public List<ShearingWithDisplayNameListBean> getShearingWithDisplayNameList() {
            return shearingWithDisplayNameList;
        }

        public void setBirthTime(long birthTime) {
            this.birthTime = birthTime;
        }

        public void setShearingWithDisplayNameList(List<ShearingWithDisplayNameListBean> shearingWithDisplayNameList) {
            this.shearingWithDisplayNameList = shearingWithDisplayNameList;
        }

        /**
         * Static nested entry type. Numeric fields are primitives that read 0 when never set,
         * while the String fields read null.
         */
        public static class ShearingWithDisplayNameListBean {

            private String coreParamId;
            /**
             * Held as a long, as are birthTime and nextExecTime, with no conversion done here.
             */
            private long execTime;
            private double weightAfter;
            private double cashmereYield;
            private String villiStructRatio;
            private String cornerShape;
            private double flossLength;
            private String woolColor;
            /**
             * The only float among these measurements; the other numeric measures are doubles, so
             * mixing them in arithmetic widens to double.
             */
            private float naturalLengthRxw;
            private double flossLengthJianbei;
            private double flossLengthFuce;
            private long nextExecTime;
            private double velvetPercentage;
            /**
             * Spelled dispalyName in the field and in both accessors. Any bean-property name taken
             * from those accessors is therefore dispalyName.
             */
            private String dispalyName;
            private double flossLengthGuce;
            private double flossFineness;
            private String executor;
            private double flossLengthTice;
            private double woolWeight;
            private double woolLength;

            /**
             * Every accessor from here on returns or stores its field directly, with no copying or
             * checking.
             */
            public String getCoreParamId() {
                return coreParamId;
            }

            public long getExecTime() {
                return execTime;
            }

            public double getWeightAfter() {
                return weightAfter;
            }

            public double getCashmereYield() {
                return cashmereYield;
            }

            public String getVilliStructRatio() {
                return villiStructRatio;
            }

            public String getCornerShape() {
                return cornerShape;
            }

            public double getFlossLength() {
                return flossLength;
            }

            public String getWoolColor() {
                return woolColor;
            }

            public float getNaturalLengthRxw() {
                return naturalLengthRxw;
            }

            public double getFlossLengthJianbei() {
                return flossLengthJianbei;
            }

            public double getFlossLengthFuce() {
                return flossLengthFuce;
            }

            public long getNextExecTime() {
                return nextExecTime;
            }

            public double getVelvetPercentage() {
                return velvetPercentage;
            }

            public String getDispalyName() {
                return dispalyName;
            }

            public double getFlossLengthGuce() {
                return flossLengthGuce;
            }

            public double getFlossFineness() {
                return flossFineness;
            }

            public String getExecutor() {
                return executor;
            }

            public double getFlossLengthTice() {
                return flossLengthTice;
            }

            public double getWoolWeight() {
                return woolWeight;
            }

            public double getWoolLength() {
                return woolLength;
            }

            public void setCoreParamId(String coreParamId) {
                this.coreParamId = coreParamId;
            }

            public void setExecTime(long execTime) {
                this.execTime = execTime;
            }

            public void setWeightAfter(double weightAfter) {
                this.weightAfter = weightAfter;
            }

            public void setCashmereYield(double cashmereYield) {
                this.cashmereYield = cashmereYield;
            }

            public void setVilliStructRatio(String villiStructRatio) {
                this.villiStructRatio = villiStructRatio;
            }

            public void setCornerShape(String cornerShape) {
                this.cornerShape = cornerShape;
            }

            public void setFlossLength(double flossLength) {
                this.flossLength = flossLength;
            }

            public void setWoolColor(String woolColor) {
                this.woolColor = woolColor;
            }

            public void setNaturalLengthRxw(float naturalLengthRxw) {
                this.naturalLengthRxw = naturalLengthRxw;
            }

            public void setFlossLengthJianbei(double flossLengthJianbei) {
                this.flossLengthJianbei = flossLengthJianbei;
            }

            public void setFlossLengthFuce(double flossLengthFuce) {
                this.flossLengthFuce = flossLengthFuce;
            }

            public void setNextExecTime(long nextExecTime) {
                this.nextExecTime = nextExecTime;
            }

            public void setVelvetPercentage(double velvetPercentage) {
                this.velvetPercentage = velvetPercentage;
            }

            public void setDispalyName(String dispalyName) {
                this.dispalyName = dispalyName;
            }

            public void setFlossLengthGuce(double flossLengthGuce) {
                this.flossLengthGuce = flossLengthGuce;
            }

            public void setFlossFineness(double flossFineness) {
                this.flossFineness = flossFineness;
            }

            public void setExecutor(String executor) {
                this.executor = executor;
            }

            public void setFlossLengthTice(double flossLengthTice) {
                this.flossLengthTice = flossLengthTice;
            }

            public void setWoolWeight(double woolWeight) {
                this.woolWeight = woolWeight;
            }

            public void setWoolLength(double woolLength) {
                this.woolLength = woolLength;
            }
        }
    }
}
