/*
 * Describes one shed by id and name, with several counts and two views of its folds: a list of
 * fold id strings and a list of Fold objects. The two lists are set independently, so nothing
 * keeps them in step or of the same length.
 */
package com.synero.zhongsheng.model.weanlamb;

import com.synero.zhongsheng.model.Fold;

import java.util.List;

public class ShedAndFoldList {

    private String shedId ;
    private String shedName ;
    /**
     * Boxed and nullable, unlike the other counts, which are primitive and default to 0.
     */
    private Integer lambCount ;
    private int turnCountCOunt ;

    private int turnInOunt ;

    private int nowCount;

    /**
     * Stored as given; it is not computed from the other counts.
     */
    private int totalCount ;

    /**
     * Either fold list may be null if its setter is never called.
     */
    private List<String> foldIdList ;

    private List<Fold> foldList ;

    public List<String> getFoldIdList() {
        return foldIdList;
    }

    public List<Fold> getFoldList() {
        return foldList;
    }

    public Integer getLambCount() {
        return lambCount;
    }

    public int getNowCount() {
        return nowCount;
    }

    public String getShedId() {
        return shedId;
    }

    public String getShedName() {
        return shedName;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public int getTurnCountCOunt() {
        return turnCountCOunt;
    }

    public int getTurnInOunt() {
        return turnInOunt;
    }

    public void setFoldIdList(List<String> foldIdList) {
        this.foldIdList = foldIdList;
    }

    public void setFoldList(List<Fold> foldList) {
        this.foldList = foldList;
    }

    public void setLambCount(Integer lambCount) {
        this.lambCount = lambCount;
    }

    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    public void setShedId(String shedId) {
        this.shedId = shedId;
    }

    public void setShedName(String shedName) {
        this.shedName = shedName;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setTurnCountCOunt(int turnCountCOunt) {
        this.turnCountCOunt = turnCountCOunt;
    }

    public void setTurnInOunt(int turnInOunt) {
        this.turnInOunt = turnInOunt;
    }
}
