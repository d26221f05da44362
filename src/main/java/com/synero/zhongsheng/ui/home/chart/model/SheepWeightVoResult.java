/*
 * Wraps one SheepWeightVo, which holds weight statistics in two parallel sets: minimum, maximum
 * and average of weight, and the same three for day weight. Beside them it carries a list of
 * key-value pairs, a general map and a day weight map, both String to Integer. All values are
 * stored as given; no method computes the averages or fills the maps.
 */
package com.synero.zhongsheng.ui.home.chart.model;

import com.synero.zhongsheng.model.base.EnumKeyValue;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SheepWeightVoResult {
    private SheepWeightVo sheepWeightVo;

    public SheepWeightVo getSheepWeightVo() {
        return sheepWeightVo;
    }

    public void setSheepWeightVo(SheepWeightVo sheepWeightVo) {
        this.sheepWeightVo = sheepWeightVo;
    }

    /**
     * Static nested, so it can be built without an outer SheepWeightVoResult. Its list and map
     * fields are package-private, so classes in this package can reach them without the accessors.
     */
    public static class SheepWeightVo {
        List<EnumKeyValue> list;
        /**
         * map and dayWeightMap start as empty maps, while list starts null. Code reading list must
         * allow for null until setList is called.
         */
        Map<String,Integer> map = new HashMap<>();

        private float minWeight;
        private float maxWeight;
        private float averageWeight;
        private float minDayWeight;
        private float maxDayWeight;
        private float averageDayWeight;

        private Map<String,Integer> dayWeightMap = new HashMap<>(16);

        public float getAverageDayWeight() {
            return averageDayWeight;
        }

        public float getAverageWeight() {
            return averageWeight;
        }

        /**
         * Returns the live map, so changes a caller makes show up in this object.
         */
        public Map<String, Integer> getDayWeightMap() {
            return dayWeightMap;
        }

        public List<EnumKeyValue> getList() {
            return list;
        }

        public Map<String, Integer> getMap() {
            return map;
        }

        public float getMaxDayWeight() {
            return maxDayWeight;
        }

        public float getMaxWeight() {
            return maxWeight;
        }

        public float getMinDayWeight() {
            return minDayWeight;
        }

        public float getMinWeight() {
            return minWeight;
        }

        public void setAverageDayWeight(float averageDayWeight) {
            this.averageDayWeight = averageDayWeight;
        }

        public void setAverageWeight(float averageWeight) {
            this.averageWeight = averageWeight;
        }

        public void setDayWeightMap(Map<String, Integer> dayWeightMap) {
            this.dayWeightMap = dayWeightMap;
        }

        public void setList(List<EnumKeyValue> list) {
            this.list = list;
        }

        public void setMap(Map<String, Integer> map) {
            this.map = map;
        }

        public void setMaxDayWeight(float maxDayWeight) {
            this.maxDayWeight = maxDayWeight;
        }

        public void setMaxWeight(float maxWeight) {
            this.maxWeight = maxWeight;
        }

        public void setMinDayWeight(float minDayWeight) {
            this.minDayWeight = minDayWeight;
        }

        public void setMinWeight(float minWeight) {
            this.minWeight = minWeight;
        }
    }
}
