/*
 * Reports a weaned lamb number, a breast ewe number and a list of FoldAndCount entries.
 */
package com.synero.zhongsheng.model.weanlamb;

import java.util.List;

public class ShedInfoByShedId {

    /**
     * Boxed, so null can mean not set, and unboxing a null value throws NullPointerException.
     */
    private Integer weanedLambNum;

    private Integer breastEweNum ;

    /**
     * Neither total in this class is checked against the per-fold counts in this list.
     */
    private List<FoldAndCount> foldAndCountList ;

    public Integer getBreastEweNum() {
        return breastEweNum;
    }

    public List<FoldAndCount> getFoldAndCountList() {
        return foldAndCountList;
    }

    public Integer getWeanedLambNum() {
        return weanedLambNum;
    }

    public void setBreastEweNum(Integer breastEweNum) {
        this.breastEweNum = breastEweNum;
    }

    public void setFoldAndCountList(List<FoldAndCount> foldAndCountList) {
        this.foldAndCountList = foldAndCountList;
    }

    public void setWeanedLambNum(Integer weanedLambNum) {
        this.weanedLambNum = weanedLambNum;
    }
}
