/*
 * Describes one sheep by breed name, individual code, growth stage and sex, as a plain mutable
 * bean; V2TurnFarmSheepWithShedVo holds a list of these.
 */
package com.synero.zhongsheng.p_whole.model;

public class V2SheepMessageVo {

    private String sheepCategoryName;//品种
    private String sheepCode;//个体号
    /**
     * Stage and sex are boxed Byte codes that stay null until set; their meanings are not fixed in
     * this class.
     */
    private Byte growthStatus;//生长阶段
    private Byte sex;//性别

    public Byte getGrowthStatus() {
        return growthStatus;
    }

    public Byte getSex() {
        return sex;
    }

    public String getSheepCategoryName() {
        return sheepCategoryName;
    }

    public String getSheepCode() {
        return sheepCode;
    }

    public void setGrowthStatus(Byte growthStatus) {
        this.growthStatus = growthStatus;
    }

    public void setSex(Byte sex) {
        this.sex = sex;
    }

    public void setSheepCategoryName(String sheepCategoryName) {
        this.sheepCategoryName = sheepCategoryName;
    }

    public void setSheepCode(String sheepCode) {
        this.sheepCode = sheepCode;
    }
}
