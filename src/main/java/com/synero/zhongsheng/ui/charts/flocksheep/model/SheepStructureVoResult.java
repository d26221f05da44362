/*
 * Holds one flock-structure breakdown as a wrapper around a nested counts object. The wrapper
 * field starts out null until it is set, while every count in the nested class starts at zero, so
 * a breakdown whose counts were never filled reads as all zeros rather than failing.
 */
package com.synero.zhongsheng.ui.charts.flocksheep.model;

public class SheepStructureVoResult {
    /**
     * Stays null until setSheepStructureVo is called, and the getter returns it as it is, so
     * readers must check for null before reading counts.
     */
    private SheepStructureVo sheepStructureVo;

    public SheepStructureVo getSheepStructureVo() {
        return sheepStructureVo;
    }

    public void setSheepStructureVo(SheepStructureVo sheepStructureVo) {
        this.sheepStructureVo = sheepStructureVo;
    }

    /**
     * Plain integer counts by category: lambs, adult rams, breeding rams, yongRam, yongEwe, base
     * ewes, sheep of unknown sex and a total. The setters store values without any check, so
     * allSheepCount is never recomputed from the other counts or compared with them, and negative
     * values are kept as given.
     */
    public static class SheepStructureVo {
        private int lambCount = 0;
        private int adultRam = 0;
        private int breedingRamCount = 0;
        private int yongRam = 0;
        private int yongEwe = 0;
        private int basicEwe = 0;
        private int unknownCount = 0;
        private int allSheepCount = 0;

        /**
         * 获取成年公羊
         */
        public int getAdultRam() {
            return adultRam;
        }

        /**
         * 获取羊只总数
         */
        public int getAllSheepCount() {
            return allSheepCount;
        }

        /**
         * 获取基础母羊
         */
        public int getBasicEwe() {
            return basicEwe;
        }

        /**
         * 获取种用公羊
         */
        public int getBreedingRamCount() {
            return breedingRamCount;
        }

        /**
         * 获取羔羊
         */
        public int getLambCount() {
            return lambCount;
        }

        /**
         * 获取未知性别
         */
        public int getUnknownCount() {
            return unknownCount;
        }

        /**
         * 获取育用母羊
         */
        public int getYongEwe() {
            return yongEwe;
        }

        /**
         * 获取育用公羊
         */
        public int getYongRam() {
            return yongRam;
        }

        public void setAdultRam(int adultRam) {
            this.adultRam = adultRam;
        }

        public void setAllSheepCount(int allSheepCount) {
            this.allSheepCount = allSheepCount;
        }

        public void setBasicEwe(int basicEwe) {
            this.basicEwe = basicEwe;
        }

        public void setBreedingRamCount(int breedingRamCount) {
            this.breedingRamCount = breedingRamCount;
        }

        public void setLambCount(int lambCount) {
            this.lambCount = lambCount;
        }

        public void setUnknownCount(int unknownCount) {
            this.unknownCount = unknownCount;
        }

        public void setYongEwe(int yongEwe) {
            this.yongEwe = yongEwe;
        }

        public void setYongRam(int yongRam) {
            this.yongRam = yongRam;
        }
    }
}
