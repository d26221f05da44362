/*
 * Carries one ewe's entry: her id and ear number, a source and a target shed and fold name, her
 * last breeding date with the days counted since it, the rams linked to that breeding, and a
 * show-state flag. The class has plain accessors only, with no checks and no derived values.
 */
package com.synero.zhongsheng.ui.exceptionsheep.model;

import com.synero.zhongsheng.model.sheepinfo.V3NatureBreedRam;

import java.util.Date;
import java.util.List;

public class BreedLaterNoDelivery {

    //羊id
    private String sheepId;

    //显示状态
    private boolean showState;

    //羊耳号
    private String eweSheepCode;

    //栏舍
    private String sourceShedName;

    //圈舍
    private String sourceFoldName;

    //栏舍
    private String targetShedName;

    //圈舍
    private String targetFoldName;

    //上次配种离现在时间
    private Integer breedLaterDay;

    //上次配种时间
    private Date breedDate;

    //公羊

    private List<V3NatureBreedRam> breedRamList;


    public Date getBreedDate() {
        return breedDate;
    }

    /**
     * Stored apart from getBreedDate: nothing here works out one from the other, so both must be
     * set. Being a boxed Integer, it may be null.
     */
    public Integer getBreedLaterDay() {
        return breedLaterDay;
    }

    public List<V3NatureBreedRam> getBreedRamList() {
        return breedRamList;
    }

    public String getEweSheepCode() {
        return eweSheepCode;
    }

    public String getSheepId() {
        return sheepId;
    }

    /**
     * Source and target names form separate pairs; setting one pair leaves the other as it was,
     * null by default.
     */
    public String getSourceFoldName() {
        return sourceFoldName;
    }

    public String getSourceShedName() {
        return sourceShedName;
    }

    public String getTargetFoldName() {
        return targetFoldName;
    }

    public String getTargetShedName() {
        return targetShedName;
    }

    /**
     * A primitive boolean, so false until setShowState is called.
     */
    public boolean isShowState() {
        return showState;
    }

    public void setBreedDate(Date breedDate) {
        this.breedDate = breedDate;
    }

    public void setBreedLaterDay(Integer breedLaterDay) {
        this.breedLaterDay = breedLaterDay;
    }

    public void setBreedRamList(List<V3NatureBreedRam> breedRamList) {
        this.breedRamList = breedRamList;
    }

    public void setEweSheepCode(String eweSheepCode) {
        this.eweSheepCode = eweSheepCode;
    }

    public void setSheepId(String sheepId) {
        this.sheepId = sheepId;
    }

    public void setShowState(boolean showState) {
        this.showState = showState;
    }

    public void setSourceFoldName(String sourceFoldName) {
        this.sourceFoldName = sourceFoldName;
    }

    public void setSourceShedName(String sourceShedName) {
        this.sourceShedName = sourceShedName;
    }

    public void setTargetFoldName(String targetFoldName) {
        this.targetFoldName = targetFoldName;
    }

    public void setTargetShedName(String targetShedName) {
        this.targetShedName = targetShedName;
    }
}
