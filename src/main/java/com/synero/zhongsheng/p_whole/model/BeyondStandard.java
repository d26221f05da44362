/*
 * Groups two lists of Target records, one for plan targets and one for product targets. Each
 * Target pairs a current value with a standard value, plus a type code, a day count and two
 * planned counts. Target is a non-static inner class, so every instance belongs to an enclosing
 * BeyondStandard. Because it is package-private, it can only be named from this package.
 */
package com.synero.zhongsheng.p_whole.model;

import java.util.List;

public class BeyondStandard {

    private  List<Target> planTargets;
    private  List<Target> productTargets;

    public List<Target> getPlanTargets() {
        return planTargets;
    }

    public List<Target> getProductTargets() {
        return productTargets;
    }

    public void setPlanTargets(List<Target> planTargets) {
        this.planTargets = planTargets;
    }

    public void setProductTargets(List<Target> productTargets) {
        this.productTargets = productTargets;
    }

    class Target {

        /**
         * targetType is a plain int with no constants or checks here, so any value is accepted.
         */
        private int targetType;

        /**
         * 当前值
         */
        private float currentTarget;

        /**
         * 标准值
         */
        private float standardTarget;

        /**
         * 超标天数(完成率)
         */
        private int outTargetDay;

        /**
         * 预估胎检返情针对注销为怀孕（一胎）
         */
        private int plantargetOne;

        /**
         * 预估返情
         */
        private int planTargetTow;

        public float getCurrentTarget() {
            return currentTarget;
        }

        public int getOutTargetDay() {
            return outTargetDay;
        }

        /**
         * The accessor pairs keep the field spellings planTargetTow and plantargetOne, so renaming
         * either field changes the accessor names callers use.
         */
        public int getPlanTargetTow() {
            return planTargetTow;
        }

        public int getPlantargetOne() {
            return plantargetOne;
        }

        public float getStandardTarget() {
            return standardTarget;
        }

        public int getTargetType() {
            return targetType;
        }

        public void setCurrentTarget(float currentTarget) {
            this.currentTarget = currentTarget;
        }

        public void setOutTargetDay(int outTargetDay) {
            this.outTargetDay = outTargetDay;
        }

        public void setPlanTargetTow(int planTargetTow) {
            this.planTargetTow = planTargetTow;
        }

        public void setPlantargetOne(int plantargetOne) {
            this.plantargetOne = plantargetOne;
        }

        public void setStandardTarget(float standardTarget) {
            this.standardTarget = standardTarget;
        }

        public void setTargetType(int targetType) {
            this.targetType = targetType;
        }
    }

}
