/*
 * Holds an area, a shed name, a float consumption figure, two text fields for available days and
 * today's inventory, and a list of nested HayType entries. The outer inventory is a String while
 * each HayType keeps its own inventory as a float. The two cannot be compared or summed without
 * parsing the string first.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class WarmMaterial {

    private String area;
    private float consume;
    private String availableDays;//可用天数
    private String inventoryToday;//今日库存
    private List<HayType> hayTypeList;
    private String shedName;

    public String getArea() {
        return area;
    }

    public String getAvailableDays() {
        return availableDays;
    }

    public float getConsume() {
        return consume;
    }

    public List<HayType> getHayTypeList() {
        return hayTypeList;
    }

    public String getInventoryToday() {
        return inventoryToday;
    }

    public String getShedName() {
        return shedName;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setAvailableDays(String availableDays) {
        this.availableDays = availableDays;
    }

    public void setConsume(float consume) {
        this.consume = consume;
    }

    public void setHayTypeList(List<HayType> hayTypeList) {
        this.hayTypeList = hayTypeList;
    }

    public void setInventoryToday(String inventoryToday) {
        this.inventoryToday = inventoryToday;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }


    /**
     * Static nested class, so HayType instances can be created without an enclosing WarmMaterial.
     * Each pairs a hay name with a float inventory that reads 0 until set.
     */
    public static class HayType {
        private String hayName;
        private float inventoryToday;


        public String getHayName() {
            return hayName;
        }

        public float getInventoryToday() {
            return inventoryToday;
        }

        public void setHayName(String hayName) {
            this.hayName = hayName;
        }

        public void setInventoryToday(float inventoryToday) {
            this.inventoryToday = inventoryToday;
        }
    }
}
