/*
 * Stock breakdown for one shed in an area: six category counts covering lambs, reserve and
 * breeding stock split by sex, plus a total.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2ShedSheepNumberVo {

    private String shedName;
    private String areaName;
    /**
     * Every count is a boxed Integer, so each starts null rather than 0; unboxing, as in int n =
     * vo.getRamLambCount(), throws NullPointerException until the matching setter has run.
     */
    private Integer ramLambCount; //公羔数量
    private Integer eweLambCount; //母羔数量
    private Integer reserveRamCount; //后备公羊数量
    private Integer reserveEweCount; //后备母羊数量
    private Integer breedingRamCount; //基础公羊数量
    private Integer breedingEweCount; //基础母羊数量
    /**
     * Stored, not summed: the six category fields are not added here, so parts of 3+4+10+12+2+40
     * give a total of 71 only if a caller sets allCount to 71.
     */
    private Integer allCount;   //总存栏量

    public Integer getAllCount() {
        return allCount;
    }

    public String getAreaName() {
        return areaName;
    }

    public Integer getBreedingEweCount() {
        return breedingEweCount;
    }

    public Integer getBreedingRamCount() {
        return breedingRamCount;
    }

    public Integer getEweLambCount() {
        return eweLambCount;
    }

    public Integer getRamLambCount() {
        return ramLambCount;
    }

    public Integer getReserveEweCount() {
        return reserveEweCount;
    }

    public Integer getReserveRamCount() {
        return reserveRamCount;
    }

    public String getShedName() {
        return shedName;
    }

    public void setAllCount(Integer allCount) {
        this.allCount = allCount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBreedingEweCount(Integer breedingEweCount) {
        this.breedingEweCount = breedingEweCount;
    }

    public void setBreedingRamCount(Integer breedingRamCount) {
        this.breedingRamCount = breedingRamCount;
    }

    public void setEweLambCount(Integer eweLambCount) {
        this.eweLambCount = eweLambCount;
    }

    public void setRamLambCount(Integer ramLambCount) {
        this.ramLambCount = ramLambCount;
    }

    public void setReserveEweCount(Integer reserveEweCount) {
        this.reserveEweCount = reserveEweCount;
    }

    public void setReserveRamCount(Integer reserveRamCount) {
        this.reserveRamCount = reserveRamCount;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }
}
