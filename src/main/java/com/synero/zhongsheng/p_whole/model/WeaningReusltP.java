/*
 * Carries a weaning result as two lists: the sheds marked as not able to be weaned, and the shed
 * status entries waiting to be weaned. Each list is stored and returned as given and stays null
 * until its own setter is called.
 */
package com.synero.zhongsheng.p_whole.model;

import com.synero.zhongsheng.vo.base.SheepShed;

import java.util.List;

public class WeaningReusltP {

    private List<SheepShed> failWeanedSheep;//不可断奶
    private List<V2ShedStatusVo> stayWeanedSheep;//待断奶

    public List<SheepShed> getFailWeanedSheep() {
        return failWeanedSheep;
    }

    public void setFailWeanedSheep(List<SheepShed> failWeanedSheep) {
        this.failWeanedSheep = failWeanedSheep;
    }

    public List<V2ShedStatusVo> getStayWeanedSheep() {
        return stayWeanedSheep;
    }

    public void setStayWeanedSheep(List<V2ShedStatusVo> stayWeanedSheep) {
        this.stayWeanedSheep = stayWeanedSheep;
    }
}
