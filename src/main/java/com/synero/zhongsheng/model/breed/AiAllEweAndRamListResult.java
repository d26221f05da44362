/*
 * Sorts ewes into four lists, split into the estrus lists and the second-round lists, and by
 * morning or afternoon. The estrus lists hold EstrusEwe entries, which carry only the estrus type,
 * the time and the ear tag. The second-round lists hold AiEwe entries, which add ram fields to
 * those. Both entry types are non-static inner classes, so each instance is tied to an enclosing
 * AiAllEweAndRamListResult.
 */
package com.synero.zhongsheng.model.breed;

import java.util.Date;
import java.util.List;

public class AiAllEweAndRamListResult {

    /**
     * All four lists stay null until their setters are called; no empty defaults are created.
     */
    private List<EstrusEwe> estrusEweMorningList;// 上午发情母羊
    private List<EstrusEwe> estrusEweAfternoonList; // 下午发情母羊
    private List<AiEwe> secondAIEweMorningList; // 第二次上午发情母羊
    private List<AiEwe> secondAIEweAfternoonList; // 第二次下午发情母羊

    public List<EstrusEwe> getEstrusEweMorningList() {
        return estrusEweMorningList;
    }

    public List<EstrusEwe> getEstrusEweAfternoonList() {
        return estrusEweAfternoonList;
    }

    public List<AiEwe> getSecondAIEweMorningList() {
        return secondAIEweMorningList;
    }

    public List<AiEwe> getSecondAIEweAfternoonList() {
        return secondAIEweAfternoonList;
    }

    public void setEstrusEweMorningList(List<EstrusEwe> estrusEweMorningList) {
        this.estrusEweMorningList = estrusEweMorningList;
    }

    public void setEstrusEweAfternoonList(List<EstrusEwe> estrusEweAfternoonList) {
        this.estrusEweAfternoonList = estrusEweAfternoonList;
    }

    public void setSecondAIEweMorningList(List<AiEwe> secondAIEweMorningList) {
        this.secondAIEweMorningList = secondAIEweMorningList;
    }

    public void setSecondAIEweAfternoonList(List<AiEwe> secondAIEweAfternoonList) {
        this.secondAIEweAfternoonList = secondAIEweAfternoonList;
    }

    /**
     * As a non-static inner class it has to be created through an outer instance, for example
     * result.new EstrusEwe().
     */
    public class EstrusEwe {

        /**
         * An unset int reads 0, which is not among the codes listed here.
         */
        private int estrusType; // 发情类型：1-自然，2-同期（同期后3）， 4-同期前；6-试情
        private Date estrusTime;// 发情时间
        private String eweCode;// 耳号

        public int getEstrusType() {
            return estrusType;
        }

        public Date getEstrusTime() {
            return estrusTime;
        }

        public String getEweCode() {
            return eweCode;
        }

        public void setEstrusType(int estrusType) {
            this.estrusType = estrusType;
        }

        public void setEstrusTime(Date estrusTime) {
            this.estrusTime = estrusTime;
        }

        public void setEweCode(String eweCode) {
            this.eweCode = eweCode;
        }
    }

    /**
     * Also an inner class that needs an enclosing instance; it adds ram data to the ewe and estrus
     * fields for the second mating.
     */
    public class AiEwe {

        /**
         * ramCode and ram are separate strings; setting one leaves the other unchanged.
         */
        private String ramCode;// 公羊主键，第二次返回因为参考逆转录精子
        private String eweCode; //母羊耳号
        private String ram;// 里面放公羊的ID，主要用来校验同一只公羊
        /**
         * The same kind of int code as in EstrusEwe, but with a wider code set; left unset it
         * reads 0, the value listed last in the comment.
         */
        private int estrusType; // 发情类型：1-自然，2-同期，4-同期前；3-7-13-同期后；5-逆转录后代；9-逆转录；0-流产
        private Date breedingTime;// 对应发情时间

        public String getRamCode() {
            return ramCode;
        }

        public String getEweCode() {
            return eweCode;
        }

        public String getRam() {
            return ram;
        }

        public int getEstrusType() {
            return estrusType;
        }

        public Date getBreedingTime() {
            return breedingTime;
        }

        public void setRamCode(String ramCode) {
            this.ramCode = ramCode;
        }

        public void setEweCode(String eweCode) {
            this.eweCode = eweCode;
        }

        public void setRam(String ram) {
            this.ram = ram;
        }

        public void setEstrusType(int estrusType) {
            this.estrusType = estrusType;
        }

        public void setBreedingTime(Date breedingTime) {
            this.breedingTime = breedingTime;
        }
    }
}
