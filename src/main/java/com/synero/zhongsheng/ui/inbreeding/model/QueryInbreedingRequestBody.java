/*
 * Builds the request for an inbreeding query from lists of ewe and ram codes plus a breed id. Only
 * the breed id has a getter, and the list setters are named setEweCode and setRamCode.
 */
package com.synero.zhongsheng.ui.inbreeding.model;

import java.util.List;

public class QueryInbreedingRequestBody {
    /**
     母羊的编号列表
     */
    private List<String> eweCodeList;
    /**
    公羊的编号列表
     */
    private List<String> ramCodeList;
    /**
     品种的id
     */
    private String sheepCategoryId;

    public String getSheepCategoryId() {
        return sheepCategoryId;
    }

    public void setEweCode(List<String> eweCodeList) {
        this.eweCodeList = eweCodeList;
    }

    public void setRamCode( List<String> ramCodeList) {
        this.ramCodeList = ramCodeList;
    }

    public void setSheepCategoryId(String sheepCategoryId) {
        this.sheepCategoryId = sheepCategoryId;
    }
}
