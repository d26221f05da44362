/*
 * Builds a three-level tree: an area holds WarmMaterial entries, each naming a shed, and each of
 * those holds HayType entries with a hay name and today's inventory. A shed's consumption, day
 * count and inventory sit on WarmMaterial beside its hay list. Nothing here derives one level from
 * another, so a shed's inventory and the sum of its HayType inventories can differ unless the
 * caller fills them to match.
 */
package com.synero.zhongsheng.model.sell;

import java.util.List;

public class MaterialEarlyWarning {
    private String area;

    private List<WarmMaterial> warmMaterialList;

    /**
     * Static nested, so it can be created without an enclosing MaterialEarlyWarning instance.
     */
    public static class WarmMaterial{
        private String shedName;

        private List<HayType> hayTypeList;

        /**
         * day is an int, and consume and inventoryToday are floats, so all three read as zero when
         * unset.
         */
        private int day;

        private float consume;

        private float inventoryToday;

        public float getConsume() {
            return consume;
        }

        public int getDay() {
            return day;
        }

        public List<HayType> getHayTypeList() {
            return hayTypeList;
        }

        public float getInventoryToday() {
            return inventoryToday;
        }

        public String getShedName() {
            return shedName;
        }

        public void setConsume(float consume) {
            this.consume = consume;
        }

        public void setDay(int day) {
            this.day = day;
        }

        public void setHayTypeList(List<HayType> hayTypeList) {
            this.hayTypeList = hayTypeList;
        }

        public void setInventoryToday(float inventoryToday) {
            this.inventoryToday = inventoryToday;
        }

        public void setShedName(String shedName) {
            this.shedName = shedName;
        }

        /**
         * Also static, so a HayType can be built on its own and attached through setHayTypeList.
         */
        public static class HayType{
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

    public String getArea() {
        return area;
    }

    public List<WarmMaterial> getWarmMaterialList() {
        return warmMaterialList;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setWarmMaterialList(List<WarmMaterial> warmMaterialList) {
        this.warmMaterialList = warmMaterialList;
    }
}
