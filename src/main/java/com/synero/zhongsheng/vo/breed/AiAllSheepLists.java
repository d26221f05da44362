/*
 * Groups four parallel sets of breeding data, named by two prefixes (estrusEwe and secondAIEwe)
 * crossed with Morning and Afternoon. Each set has a SheepShed list, an ExcessiveVo list with a
 * Pedigree suffix and two int counters with CoreNum and NoCoreNum suffixes. No method links the
 * counters to the lists: whoever fills the object must set each one, and nothing here recomputes
 * or checks them. It does not implement Serializable, though the SheepShed entries it holds do.
 */
package com.synero.zhongsheng.vo.breed;

import com.synero.zhongsheng.ui.breed.artificialinsemination.model.ExcessiveVo;
import com.synero.zhongsheng.vo.base.SheepShed;

import java.util.List;

public class AiAllSheepLists {

    /**
     * Shed lists for each of the four sets; these and the Pedigree lists start null and are stored
     * by reference, so a caller changing a list it passed in changes what the getters return.
     */
    private List<SheepShed> estrusEweMorning;

    private List<SheepShed> secondAIEweMorning;

    private List<SheepShed> estrusEweAfternoon;

    private List<SheepShed> secondAIEweAfternoon;

    /**
     * ExcessiveVo lists, one per set, are matched to the shed lists only by the shared prefix and
     * the Morning or Afternoon part; no code here keeps their lengths or contents in step.
     */
    private List<ExcessiveVo> estrusEweMorningPedigree;

    private List<ExcessiveVo> secondAIEweMorningPedigree;

    private List<ExcessiveVo> estrusEweAfternoonPedigree;

    private List<ExcessiveVo> secondAIEweAfternoonPedigree;

    /**
     * Counters are primitive int, so unlike the list fields they read as 0 rather than null before
     * their setters run, which makes an unset counter look the same as a real zero.
     */
    private int estrusEweMorningCoreNum;

    private int secondAIEweMorningCoreNum;

    private int estrusEweAfternoonCoreNum;

    private int secondAIEweAfternoonCoreNum;

    /**
     * NoCoreNum counters pair with the CoreNum ones above in the same set order; nothing here
     * keeps a pair summed to the size of any list.
     */
    private int estrusEweMorningNoCoreNum;

    private int secondAIEweMorningNoCoreNum;

    private int estrusEweAfternoonNoCoreNum;

    private int secondAIEweAfternoonNoCoreNum;

    /**
     * Accessors are sorted by name rather than by set, so afternoon getters come before morning
     * ones; each just returns or replaces one field.
     */
    public List<SheepShed> getEstrusEweAfternoon() {
        return estrusEweAfternoon;
    }

    public int getEstrusEweAfternoonCoreNum() {
        return estrusEweAfternoonCoreNum;
    }

    public int getEstrusEweAfternoonNoCoreNum() {
        return estrusEweAfternoonNoCoreNum;
    }

    public List<ExcessiveVo> getEstrusEweAfternoonPedigree() {
        return estrusEweAfternoonPedigree;
    }

    public List<SheepShed> getEstrusEweMorning() {
        return estrusEweMorning;
    }

    public int getEstrusEweMorningCoreNum() {
        return estrusEweMorningCoreNum;
    }

    public int getEstrusEweMorningNoCoreNum() {
        return estrusEweMorningNoCoreNum;
    }

    public List<ExcessiveVo> getEstrusEweMorningPedigree() {
        return estrusEweMorningPedigree;
    }

    public List<SheepShed> getSecondAIEweAfternoon() {
        return secondAIEweAfternoon;
    }

    public int getSecondAIEweAfternoonCoreNum() {
        return secondAIEweAfternoonCoreNum;
    }

    public int getSecondAIEweAfternoonNoCoreNum() {
        return secondAIEweAfternoonNoCoreNum;
    }

    public List<ExcessiveVo> getSecondAIEweAfternoonPedigree() {
        return secondAIEweAfternoonPedigree;
    }

    public List<SheepShed> getSecondAIEweMorning() {
        return secondAIEweMorning;
    }

    public int getSecondAIEweMorningCoreNum() {
        return secondAIEweMorningCoreNum;
    }

    public int getSecondAIEweMorningNoCoreNum() {
        return secondAIEweMorningNoCoreNum;
    }

    public List<ExcessiveVo> getSecondAIEweMorningPedigree() {
        return secondAIEweMorningPedigree;
    }

    /**
     * Setters take their values as given with no null, negative or range checks, so a negative
     * counter or a null list is stored unchanged.
     */
    public void setEstrusEweAfternoon(List<SheepShed> estrusEweAfternoon) {
        this.estrusEweAfternoon = estrusEweAfternoon;
    }

    public void setEstrusEweAfternoonCoreNum(int estrusEweAfternoonCoreNum) {
        this.estrusEweAfternoonCoreNum = estrusEweAfternoonCoreNum;
    }

    public void setEstrusEweAfternoonNoCoreNum(int estrusEweAfternoonNoCoreNum) {
        this.estrusEweAfternoonNoCoreNum = estrusEweAfternoonNoCoreNum;
    }

    public void setEstrusEweAfternoonPedigree(List<ExcessiveVo> estrusEweAfternoonPedigree) {
        this.estrusEweAfternoonPedigree = estrusEweAfternoonPedigree;
    }

    public void setEstrusEweMorning(List<SheepShed> estrusEweMorning) {
        this.estrusEweMorning = estrusEweMorning;
    }

    public void setEstrusEweMorningCoreNum(int estrusEweMorningCoreNum) {
        this.estrusEweMorningCoreNum = estrusEweMorningCoreNum;
    }

    public void setEstrusEweMorningNoCoreNum(int estrusEweMorningNoCoreNum) {
        this.estrusEweMorningNoCoreNum = estrusEweMorningNoCoreNum;
    }

    public void setEstrusEweMorningPedigree(List<ExcessiveVo> estrusEweMorningPedigree) {
        this.estrusEweMorningPedigree = estrusEweMorningPedigree;
    }

    public void setSecondAIEweAfternoon(List<SheepShed> secondAIEweAfternoon) {
        this.secondAIEweAfternoon = secondAIEweAfternoon;
    }

    public void setSecondAIEweAfternoonCoreNum(int secondAIEweAfternoonCoreNum) {
        this.secondAIEweAfternoonCoreNum = secondAIEweAfternoonCoreNum;
    }

    public void setSecondAIEweAfternoonNoCoreNum(int secondAIEweAfternoonNoCoreNum) {
        this.secondAIEweAfternoonNoCoreNum = secondAIEweAfternoonNoCoreNum;
    }

    public void setSecondAIEweAfternoonPedigree(List<ExcessiveVo> secondAIEweAfternoonPedigree) {
        this.secondAIEweAfternoonPedigree = secondAIEweAfternoonPedigree;
    }

    public void setSecondAIEweMorning(List<SheepShed> secondAIEweMorning) {
        this.secondAIEweMorning = secondAIEweMorning;
    }

    public void setSecondAIEweMorningCoreNum(int secondAIEweMorningCoreNum) {
        this.secondAIEweMorningCoreNum = secondAIEweMorningCoreNum;
    }

    public void setSecondAIEweMorningNoCoreNum(int secondAIEweMorningNoCoreNum) {
        this.secondAIEweMorningNoCoreNum = secondAIEweMorningNoCoreNum;
    }

    public void setSecondAIEweMorningPedigree(List<ExcessiveVo> secondAIEweMorningPedigree) {
        this.secondAIEweMorningPedigree = secondAIEweMorningPedigree;
    }
}
