/*
 * Holds a gender code, a stage name and a stage day count, each as a nullable field.
 */
package com.synero.zhongsheng.model.weanlamb;

public class FattenAndReserveParm {

    private Byte gender ;

    private String stageName ;

    private Integer stageDay ;

    /**
     * Leaves all three fields null, for code that fills them through the setters.
     */
    public FattenAndReserveParm() {
    }

    /**
     * Sets all three fields at once, storing the arguments as given, nulls included.
     */
    public FattenAndReserveParm(Byte gender, String stageName, Integer stageDay) {
        this.gender = gender;
        this.stageName = stageName;
        this.stageDay = stageDay;
    }

    public Byte getGender() {
        return gender;
    }

    public Integer getStageDay() {
        return stageDay;
    }

    public String getStageName() {
        return stageName;
    }

    public void setGender(Byte gender) {
        this.gender = gender;
    }

    public void setStageDay(Integer stageDay) {
        this.stageDay = stageDay;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }
}
