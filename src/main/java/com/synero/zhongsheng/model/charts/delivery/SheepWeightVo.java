/*
 * Summarises weights and daily weight gains, each as maximum, minimum, average and a string-keyed
 * distribution map, and passes them between Android components as a Parcelable. writeToParcel
 * writes three weight floats, then the first map's size and entries, then three gain floats, then
 * the second map's size and entries. The Parcel constructor, reached through CREATOR, reads them
 * back in exactly that order, so any new field must be added at the same position in both.
 */
package com.synero.zhongsheng.model.charts.delivery;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class SheepWeightVo implements Parcelable {
    private float maxWeight;// 最高体重
    private float minWeight;// 最低体重
    private float averageWeight;// 平均体重
    /**
     * Has package access, unlike the other fields, so code in the same package can reach it
     * directly as well as through getMap and setMap.
     */
    Map<String,Object> map = new HashMap<>();// 体重分布
    
    private float averageDayWeight;// 平均日增重
    private float maxDayWeight;// 最高日增重
    private float minDayWeight;// 最低日增重
    private Map<String,Object> dayWeightMap = new HashMap<>(16);// 日增重分布

    public SheepWeightVo() {
    }

    protected SheepWeightVo(Parcel in) {
        maxWeight = in.readFloat();
        minWeight = in.readFloat();
        averageWeight = in.readFloat();
        // The size written first tells the loop how many key and value pairs follow; for example,
        // a size of 2 reads key, value, key, value before the gain floats start.
        int mapSize = in.readInt();
        map = new HashMap<>(mapSize);
        for (int i = 0; i < mapSize; i++) {
            String key = in.readString();
            // readValue restores each value as the type writeValue tagged it with, so an Integer
            // written here comes back as an Integer.
            Object value = in.readValue(Object.class.getClassLoader());
            map.put(key, value);
        }
        averageDayWeight = in.readFloat();
        maxDayWeight = in.readFloat();
        minDayWeight = in.readFloat();
        int dayWeightMapSize = in.readInt();
        dayWeightMap = new HashMap<>(dayWeightMapSize);
        for (int i = 0; i < dayWeightMapSize; i++) {
            String key = in.readString();
            Object value = in.readValue(Object.class.getClassLoader());
            dayWeightMap.put(key, value);
        }
    }

    public static final Creator<SheepWeightVo> CREATOR = new Creator<SheepWeightVo>() {
        @Override
        public SheepWeightVo createFromParcel(Parcel in) {
            return new SheepWeightVo(in);
        }

        @Override
        public SheepWeightVo[] newArray(int size) {
            return new SheepWeightVo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public float getAverageDayWeight() {
        return averageDayWeight;
    }

    public float getAverageWeight() {
        return averageWeight;
    }

    public Map<String, Object> getDayWeightMap() {
        return dayWeightMap;
    }

    public Map<String, Object> getMap() {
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

    public void setDayWeightMap(Map<String, Object> dayWeightMap) {
        this.dayWeightMap = dayWeightMap;
    }

    public void setMap(Map<String, Object> map) {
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(maxWeight);
        dest.writeFloat(minWeight);
        dest.writeFloat(averageWeight);
        // map.size() needs a non-null map, so calling setMap(null) before parceling makes this
        // throw NullPointerException.
        dest.writeInt(map.size());
        // HashMap iteration order is unspecified, but the reader rebuilds the map by key, so entry
        // order doesn't matter.
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            dest.writeString(entry.getKey());
            // Each value must be null or a type Parcel.writeValue supports, such as a number,
            // String or Parcelable.
            dest.writeValue(entry.getValue());
        }
        dest.writeFloat(averageDayWeight);
        dest.writeFloat(maxDayWeight);
        dest.writeFloat(minDayWeight);
        // The same non-null and value-type rules apply to dayWeightMap.
        dest.writeInt(dayWeightMap.size());
        for (Map.Entry<String, Object> entry : dayWeightMap.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeValue(entry.getValue());
        }
    }
}
